/*
 * Request wrapper whose no-argument constructor builds the whole nested request, down to DataAuth.
 */
package com.cydavex.mobiett.models.networkModels.response.busRunPointPassing.request

data class BusPassPointRequest(
    val alias: String = "ybs", var data: DataRequestBusStopPass? = DataRequestBusStopPass()
)
