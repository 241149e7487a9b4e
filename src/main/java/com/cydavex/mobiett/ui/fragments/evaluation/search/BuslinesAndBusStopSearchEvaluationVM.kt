/*
 * Searches bus lines and bus stops through IettApiService and loads a user's info by phone number,
 * exposing results as LiveData. getSearchLine and getSearchStop each call startProgress, clear the
 * shared buslineSearchList, then build one or two suspend request lambdas that run on
 * dispatcherIO. They pass those lambdas to a sendMultipleRequestAndMerge* method, which launches a
 * coroutine in viewModelScope and hands the lambdas, with this view model, to a merge function.
 * getUserInfo goes through sendRequest instead, which writes into userInfoList without showing
 * loading.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.search

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.IettApiService
import base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.HttpException
import app.utils.BusSearchStore
import livedata.LiveEvent as ObservableResult
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request.MainGetBusStopBasicSearchRequestDataWithLineCode
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request.MainGetBusStopBasicSearchWithLineCodeRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.response.MainGetBusStopBasicSearchResponse
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.request.MainGetLineBasicSearchRequest
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.request.MainGetLineBasicSearchRequestData
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.response.MainGetLineBasicSearchResponse
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearch
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuslinesAndBusStopSearchEvaluationVM(
    val api: IettApiService
) : BaseViewModel() {

    val buslineSearchResultsList: MutableLiveData<BuslineSearch> = MutableLiveData()
    /**
     * A single instance shared by both searches and never reassigned; each search clears it before
     * launching its requests.
     */
    val buslineSearchList: BuslineSearch = BuslineSearch()

    /**
     * LiveEvent, imported under the alias ObservableResult.
     */
    val isLoading = ObservableResult<Boolean>()

    val userInfoList = MutableLiveData<UserInfoList>()

    fun getSearchLine(searchKey: String) {
        startProgress()

        // Two patterns in the % wildcard style: for key "34", wilcardKey is "%34%" (contains 34)
        // and wilcardKeyBeginWith is "34%" (starts with 34).
        val wilcardKey = "%$searchKey%"
        val wilcardKeyBeginWith = "$searchKey%"

        buslineSearchList.clear()

        // Two requests to the same endpoint: the first matches names (hatAdi) containing the key,
        // and the second matches codes (hatKodu) beginning with it. The unused field is null in
        // each.
        sendMultipleRequestAndMergeLine(
            showLoading = true,
            suspendRequestFunctionFirst = {
                withContext(dispatcherIO) {
                    api.searchLines(
                        MainGetLineBasicSearchRequest(
                            alias = "mainGetLine_basic_search",
                            MainGetLineBasicSearchRequestData(
                                hatAdi = wilcardKey,
                                hatKodu = null
                            )
                        )
                    )
                }
            },
            suspendRequestFunctionSecond = {
                withContext(dispatcherIO) {
                    api.searchLines(
                        MainGetLineBasicSearchRequest(
                            alias = "mainGetLine_basic_search",
                            MainGetLineBasicSearchRequestData(
                                hatAdi = null,
                                hatKodu = wilcardKeyBeginWith
                            )
                        )
                    )
                }
            }
        )

    }

    fun getSearchStop(searchKey: String) {
        startProgress()

        // Stops are matched only by a begins-with pattern, so key "Tak" becomes "Tak%".
        val wilcardKeyBeginWith = "$searchKey%"

        buslineSearchList.clear()

        sendMultipleRequestAndMergeStop(
            showLoading = true,
            suspendRequestFunctionFirst = {
                withContext(dispatcherIO) {
                    val isGoingType = BusSearchStore.isGoingType
                    // The line code is read from the shared BusSearchStore when the request runs,
                    // not when getSearchStop is called. It must therefore be set beforehand, and
                    // it is sent as durakKodu.
                    val lineCode = BusSearchStore.lineCode
                    api.searchBusStopsByLineCode(
                        MainGetBusStopBasicSearchWithLineCodeRequest(
                            alias = "mainGetRoute_basic",
                            MainGetBusStopBasicSearchRequestDataWithLineCode(
                                durakAdi = wilcardKeyBeginWith,
                                durakKodu = lineCode
                            )
                        )
                    )
                }
            }
        )

    }

    fun getUserInfo(gsmNo: String) {

        // Any exception thrown out of sendRequest is reported to Crashlytics instead of reaching
        // the caller.
        try {

            sendRequest(
                transaction = {
                    api.getUserInfo(
                        GetUserInfoRequest(
                            queryGetUserInfo = GetUserInfoRequestQuery(
                                table = "user",
                                where = UserInfoItem(
                                    gsmno = gsmNo
                                )
                            )
                        )
                    )
                },
                liveData = userInfoList,
                showLoading = false
            )

        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

    }

    /**
     * Returns true only for a Retrofit HttpException whose status is 401; null and any other
     * throwable give false.
     */
    private fun isHttpExceptionCode401(throwable: Throwable?): Boolean {
        return throwable != null && throwable is HttpException && throwable.code() == 401
    }

    /**
     * Launched in viewModelScope, so the work is cancelled when the view model is cleared. Both
     * stop-search lambdas go to mergeBusStopRequests in the given order.
     */
    @SuppressLint("LogNotTimber")
    fun sendMultipleRequestAndMerge(
        showLoading: Boolean = true,
        suspendRequestFunctionFirst: suspend () -> MainGetBusStopBasicSearchResponse,
        suspendRequestFunctionSecond: suspend () -> MainGetBusStopBasicSearchResponse
    ) {
        viewModelScope.launch {
            mergeBusStopRequests(
                showLoading, this@BuslinesAndBusStopSearchEvaluationVM,
                suspendRequestFunctionFirst, suspendRequestFunctionSecond
            )
        }
    }

    /**
     * Used by getSearchLine: the name search is passed first and the code search second to
     * mergeLineRequests.
     */
    @SuppressLint("LogNotTimber")
    fun sendMultipleRequestAndMergeLine(
        showLoading: Boolean = true,
        suspendRequestFunctionFirst: suspend () -> MainGetLineBasicSearchResponse,
        suspendRequestFunctionSecond: suspend () -> MainGetLineBasicSearchResponse
    ) {
        viewModelScope.launch {
            mergeLineRequests(
                showLoading, this@BuslinesAndBusStopSearchEvaluationVM,
                suspendRequestFunctionFirst, suspendRequestFunctionSecond
            )
        }
    }

    /**
     * The single-request variant used by getSearchStop; it passes one lambda to mergeStopRequests.
     */
    @SuppressLint("LogNotTimber")
    fun sendMultipleRequestAndMergeStop(
        showLoading: Boolean = true,
        suspendRequestFunctionFirst: suspend () -> MainGetBusStopBasicSearchResponse
    ) {
        viewModelScope.launch {
            mergeStopRequests(
                showLoading, this@BuslinesAndBusStopSearchEvaluationVM,
                suspendRequestFunctionFirst
            )
        }
    }

}
