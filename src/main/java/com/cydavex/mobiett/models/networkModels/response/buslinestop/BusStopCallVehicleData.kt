/*
 * Carries the innermost payload of a call-vehicle request: application, role and user identifiers
 * plus a MessageData value.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so instances compare by reference.
 */
class BusStopCallVehicleData(
    @SerializedName("applicationId")
    val applicationId: Int,
    @SerializedName("roleId")
    val roleId: Int,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("value")
    val value: MessageData
)
