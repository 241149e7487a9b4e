/*
 * Exposes LiveData for the QR screen; ScanQrCode observes busStopDetail and returns its first door
 * number to the caller.
 */
package com.cydavex.mobiett.ui.fragments.qrCode

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.BusStopDetailResponse

class ScanQrCodeVM(private val api: IettApiService) : BaseViewModel() {

    val busStopDetail = MutableLiveData<BusStopDetailResponse>()
    val busLineDetail = MutableLiveData<Any>()
}
