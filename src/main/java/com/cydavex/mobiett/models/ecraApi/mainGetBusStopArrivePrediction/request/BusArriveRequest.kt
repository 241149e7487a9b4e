/*
 * Holds the top-level request body: an alias with a default, plus the nested Data payload.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopArrivePrediction.request

data class BusArriveRequest(
    val alias: String = "ybs",
    val data: Data
)
