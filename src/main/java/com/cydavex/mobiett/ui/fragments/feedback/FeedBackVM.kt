/*
 * Holds the LiveData that the feedback screen observes, with dependencies injected by Hilt.
 */
package com.cydavex.mobiett.ui.fragments.feedback

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.feedback.FeedBackList
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import dagger.hilt.android.lifecycle.HiltViewModel
import app.repository.FeedBackRepository as AppDependency
import javax.inject.Inject
import app.feedback.SendFeedBackUseCase as ApiService
import app.user.UserInfoUseCase as FeedBackUseCase

/**
 * Hilt supplies all three constructor arguments; dependency is accepted but not kept in a field.
 */
@HiltViewModel
class FeedBackVM @Inject constructor(
    useCase: FeedBackUseCase, apiService: ApiService, dependency: AppDependency
): BaseViewModel() {

    val useCase: FeedBackUseCase
    val apiService: ApiService

    /**
     * feedbackList and userInfoList are observed by the fragment, and their emissions drive its
     * dialog and name field.
     */
    val feedbackList = MutableLiveData<FeedBackList>()
    val userInfoList = MutableLiveData<UserInfoList>()
    val successState = MutableLiveData<Boolean>()
    val defaultTitle = utils.Constants.BUS_INFO_BOTTOM_SHEET
    private val unusedLiveData = MutableLiveData<Any>()

    /**
     * Init use cases, and service
     * */
    init {
        this.useCase = useCase
        this.apiService = apiService
    }

}
