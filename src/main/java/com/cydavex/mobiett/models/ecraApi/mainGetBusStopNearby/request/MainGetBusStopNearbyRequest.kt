/*
 * Top-level request body pairing an alias with its data payload, serialized by Gson under "alias"
 * and "data".
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopNearbyRequest(@SerializedName("alias") val alias: String?,
                                       @SerializedName("data") val data: MainGetBusStopNearbyRequestData?)
