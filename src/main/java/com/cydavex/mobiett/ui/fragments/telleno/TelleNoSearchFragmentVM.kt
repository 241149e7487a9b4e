package com.cydavex.mobiett.ui.fragments.telleno

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData

import app.api.IettApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.telleNo.HowCanGoSearchResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList

/**
 * Holds the search screen state as LiveData, so observers get the latest user info and search
 * result after configuration changes.
 */
class TelleNoSearchFragmentVM(val api: IettApiService) : BaseViewModel() {
    val userInfoList = MutableLiveData<UserInfoList>()
    val searchResult = MutableLiveData<HowCanGoSearchResponse>()

    /** Milliseconds left of the wait for search results; 0 when the wait ran out. */
    val time = MutableLiveData<Long?>()
    private var timer: CountDownTimer? = null

    fun startProgress() {
        stopTimer()
        timer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(remaining: Long) { time.value = remaining }
            override fun onFinish() { time.value = 0L }
        }.start()
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /** Place search of the route planner: stops and points of interest matching the text. */
    suspend fun searchQueryRequest(query: String) =
        api.searchTelleNo(System.getProperty("app.routes.url", "http://127.0.0.1:8080/router") + "/search", query)
}
