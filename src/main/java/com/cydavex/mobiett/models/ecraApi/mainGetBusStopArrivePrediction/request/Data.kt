/*
 * Holds the inner payload: Data2 credentials, a method defaulting to POST, and the path segments.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopArrivePrediction.request

/**
 * Path has no default, so every caller must supply the segment list.
 */
data class Data(
    val data: Data2 = Data2(),
    val method: String = "POST",
    val path: List<String>
)
