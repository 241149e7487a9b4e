/*
 * Gson request body for a stop location lookup: an alias plus the stop filter.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetStopLocation

import com.google.gson.annotations.SerializedName

data class MainGetStopLocationRequest(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("data")
    val data: MainGetStopLocationData?
)
