/*
 * Holds the API service and the state shared with the search fragment. That state is the search
 * results and a line cache the fragment clears before each search, plus a one-shot auth result
 * whose observer stores the token.
 */
package com.cydavex.mobiett.ui.fragments.buslinesearch

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService as ApiService
import base.BaseViewModel
import livedata.LiveEvent as ObservableResult
import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearch

class BuslineSearchVM(val api: ApiService) : BaseViewModel() {
    val searchResults = MutableLiveData<BuslineSearch>()
    val lineCache = BuslineSearch()
    val authResult = ObservableResult<AuthResponse?>()
}
