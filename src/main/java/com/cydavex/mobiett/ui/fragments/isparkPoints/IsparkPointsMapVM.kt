/*
 * Extends LocationVM with an API service and a LiveData for an IsparkPointsResponse, which no code
 * in this class writes.
 */
package com.cydavex.mobiett.ui.fragments.isparkPoints

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import com.cydavex.mobiett.models.networkModels.response.isparkPoints.IsparkPointsResponse

class IsparkPointsMapVM(val api: IettApiService) : LocationVM() {

    val responseLiveData = MutableLiveData<IsparkPointsResponse>()

}
