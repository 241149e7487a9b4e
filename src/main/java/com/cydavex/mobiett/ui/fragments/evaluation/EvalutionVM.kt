package com.cydavex.mobiett.ui.fragments.evaluation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.feedback.SendFeedBackUseCase
import app.repository.sendFeedBack
import base.BaseViewModel
import com.cydavex.mobiett.models.ecraApi.uploadfile.UploadFileResponse
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedBackItemListResponse.DynamicFeedBackUIResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import livedata.LiveEvent
import okhttp3.MultipartBody
import state.SearchState
import usecase.CreateDynamicBusStopEvaluateUIUseCase
import usecase.CreateTravelReviewUIUseCase
import usecase.FeedBackUIUseCase
import usecase.UploadFileUseCase

/**
 * View model of the evaluation screen: loads the form the server defines (journey or stop),
 * uploads the files attached to it and sends the answers as a feedback record.
 */
class EvalutionVM(
    val sendFeedBackUseCase: SendFeedBackUseCase,
    val uploadFileUseCase: UploadFileUseCase,
    val createTravelReviewUIUseCase: CreateTravelReviewUIUseCase,
    val createDynamicBusStopEvaluateUIUseCase: CreateDynamicBusStopEvaluateUIUseCase,
    val feedBackUIUseCase: FeedBackUIUseCase
) : BaseViewModel() {

    val formUi = MutableLiveData<SearchState<DynamicFeedBackUIResponse>>()
    /** Each upload's result once, so a view made again does not add the last file twice. */
    val uploadedFile = LiveEvent<SearchState<UploadFileResponse?>>()
    val sendResult = MutableLiveData<SearchState<Any?>>()

    /** The stop form when a stop is evaluated, else the journey form. */
    fun getForm(busStop: Boolean) =
        collect(if (busStop) createDynamicBusStopEvaluateUIUseCase() else createTravelReviewUIUseCase(), formUi)

    fun uploadFile(file: MultipartBody.Part) = collect(uploadFileUseCase(file), uploadedFile)

    /** The answers go as the record's data, the form version as its subject. */
    fun sendFeedBack(answers: String, formVersionId: String?, userId: String?) =
        collect(sendFeedBackUseCase.state.sendFeedBack(answers, formVersionId ?: "", userId), sendResult)

    private fun <T> collect(flow: Flow<SearchState<T>>, target: MutableLiveData<SearchState<T>>) {
        viewModelScope.launch { flow.collect { target.value = it } }
    }
}
