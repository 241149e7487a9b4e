/*
 * Request body pairing a fixed alias with a nested, default-built data payload.
 */
package com.cydavex.mobiett.models.networkModels.response.busRunVehicleLocation.request

data class BusRunVehicleLocationRequest(
    val alias: String = "ybs",
    var data: DataBusRunVehicleLocationRequest? = DataBusRunVehicleLocationRequest()
)
