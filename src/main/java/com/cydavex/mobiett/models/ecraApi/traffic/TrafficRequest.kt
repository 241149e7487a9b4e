/*
 * Traffic request body whose defaults preset the "ibbTkmServices" alias and a default
 * TrafficRequestData, so no arguments are needed.
 */
package com.cydavex.mobiett.models.ecraApi.traffic

data class TrafficRequest(
    var alias: String? = "ibbTkmServices",
    var data: TrafficRequestData? = TrafficRequestData()
)
