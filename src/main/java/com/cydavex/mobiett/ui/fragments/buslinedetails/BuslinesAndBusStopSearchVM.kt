/*
 * Backs the line and stop search screen. A line search cancels any earlier one, runs the line and
 * stop-name lookups off the main thread and copies their hits into searchResults, which is cleared
 * again by the next query. It then hands over to stopCodeSearchCoroutine. The app's authentication
 * and the user record go through the base class's sendRequest into their own LiveData.
 */
package com.cydavex.mobiett.ui.fragments.buslinedetails

import android.content.Context
import app.trust.NetworkModule
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.IettApiService
import app.busline.BusStopSearchCoroutine
import app.busline.LineSearchCoroutine
import app.busline.stopCodeSearchCoroutine
import app.busline.userInfoFetchCoroutine
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.SearchState

/**
 * Line and stop search of [BuslinesAndBusStopSearch]: lines by code, stops by name and by code,
 * merged into one result list; also the user's record and the app token.
 */
class BuslinesAndBusStopSearchVM(val api: IettApiService) : BaseViewModel() {

    /**
     * Gets the app-level authentication result that getLoginData asks for.
     */
    val authenticationStateLiveData = MutableLiveData<AuthResponse?>()
    /**
     * Starts at Loading on every new query and becomes Failure when a lookup throws; other states
     * come from code outside this class.
     */
    val lineListStateLiveData = MutableLiveData<SearchState<ArrayList<BuslineSearchItem>>>()
    val userInformationResponse = MutableLiveData<UserInfoList>()
    /**
     * Holds the hits of the latest query only: buslineSearch clears it before each search and adds
     * to it only on the coroutine's own context.
     */
    val searchResults = ArrayList<BuslineSearchItem>()
    /**
     * Holds the running search, so a newer query can cancel it.
     */
    private var searchJob: Job? = null

    fun getLoginData(context: Context) {
        sendRequest(authenticationStateLiveData, false) {
            // Sends the request built by NetworkModule.appAuthRequest(), and sendRequest puts the
            // answer into authenticationStateLiveData.
            api.authenticate(NetworkModule.appAuthRequest())
        }
    }

    fun getUserInformation(phoneNumber: String) {
        // Casts the helper's untyped result to UserInfoList before sendRequest publishes it.
        sendRequest(userInformationResponse, false) { userInfoFetchCoroutine(this, phoneNumber) as UserInfoList }
    }

    fun buslineSearch(query: String) {
        // Cancels the earlier search first, so its hits cannot be added to the list after this
        // query's clear.
        searchJob?.cancel()
        searchResults.clear()
        lineListStateLiveData.value = SearchState.Loading()
        searchJob = viewModelScope.launch {
            try {
                // Builds the hits in a local list on dispatcherIO and only then adds them to the
                // shared list on the launching context.
                val found = withContext(dispatcherIO) {
                    val list = ArrayList<BuslineSearchItem>()
                    LineSearchCoroutine(this@BuslinesAndBusStopSearchVM, query).forEach {
                        // Line hits come first and are tagged "BusLine". Stop-name hits follow,
                        // tagged "BusStop".
                        list.add(BuslineSearchItem(it.toNode(), "BusLine"))
                    }
                    BusStopSearchCoroutine(this@BuslinesAndBusStopSearchVM, query).forEach {
                        list.add(BuslineSearchItem(it.toNode(), "BusStop"))
                    }
                    list
                }
                searchResults.addAll(found)
                // Adds the stops found by code and publishes the merged list.
                stopCodeSearchCoroutine(this@BuslinesAndBusStopSearchVM, query)
            } catch (e: CancellationException) {
                // Rethrows cancellation, so a search replaced by a newer one ends quietly and does
                // not publish Failure.
                throw e
            } catch (e: Exception) {
                // Any other error publishes Failure; hits already added to searchResults stay
                // there.
                lineListStateLiveData.value = SearchState.Failure(e)
            }
        }
    }
}
