/*
 * Holds the path as a list of segments; the default has four segments ending in
 * "TrafficIndex_Sc1_Cont".
 */
package com.cydavex.mobiett.models.ecraApi.traffic

data class TrafficRequestData(
    var path: List<String>? = listOf("api", "TrafficData", "v1", "TrafficIndex_Sc1_Cont")
)
