/*
 * Inner request payload holding auth data, a fixed POST method, and path segments that default to
 * empty.
 */
package com.cydavex.mobiett.models.networkModels.response.busRunVehicleLocation.request

import com.cydavex.mobiett.models.networkModels.response.busRunPointPassing.request.DataAuth

data class DataBusRunVehicleLocationRequest(
    var data: DataAuth? = DataAuth(),
    val method: String = "POST",
    var path: List<String>? = emptyList()
)
