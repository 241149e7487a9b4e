/*
 * Holds an API service and a LiveData for an IstanbulCardPointsResponse; the class itself never
 * sets that value.
 */
package com.cydavex.mobiett.ui.fragments.istanbulCardPoints

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.istanbulCard.IstanbulCardPointsResponse

class MapVMIstanbulCardPoints(val api: IettApiService) : BaseViewModel() {

    val responseLiveData = MutableLiveData<IstanbulCardPointsResponse>()

}
