/*
 * Holds the username and password, both of which default to fixed strings unless overridden.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopArrivePrediction.request

data class Data2(
    val password: String = "YOUR_PASSWORD",
    val username: String = "YOUR_USERNAME"
)
