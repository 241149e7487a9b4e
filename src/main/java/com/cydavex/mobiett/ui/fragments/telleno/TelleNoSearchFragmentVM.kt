/*
 * Holds user info and route-search results as LiveData, plus a suspend place search. The search
 * URL is the app.routes.url system property, or a fallback, with /search appended. The search
 * returns the API result and fills neither holder.
 */
package com.cydavex.mobiett.ui.fragments.telleno

import androidx.lifecycle.MutableLiveData

import app.api.IettApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.telleNo.HowCanGoSearchResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList

class TelleNoSearchFragmentVM(val api: IettApiService) : BaseViewModel() {
    val userInfoList = MutableLiveData<UserInfoList>()
    val searchResult = MutableLiveData<HowCanGoSearchResponse>()

    /** Place search of the route planner: stops and points of interest matching the text. */
    suspend fun searchQueryRequest(query: String) =
        api.searchTelleNo(System.getProperty("app.routes.url", "http://127.0.0.1:8080/router") + "/search", query)
}
