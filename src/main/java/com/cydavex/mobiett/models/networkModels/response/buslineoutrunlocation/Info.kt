/*
 * Holds one decoded JSON object whose eight fields Gson fills by the names given in their
 * SerializedName annotations.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineoutrunlocation

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, so callers must parse times and locations themselves before
 * doing any arithmetic on them.
 */
data class Info(
    @SerializedName("averageTime") val averageTime: String,
    @SerializedName("destinationLocation") val destinationLocation: String,
    @SerializedName("expeditionTimeSign") val expeditionTimeSign: String,
    @SerializedName("lineSchedule") val lineSchedule: String,
    @SerializedName("message") val message: String,
    @SerializedName("movementLocation") val movementLocation: String,
    @SerializedName("service") val service: String,
    @SerializedName("stopMotionStartTime") val stopMotionStartTime: String
)
