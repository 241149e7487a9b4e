/*
 * Holds optional text fields that Gson reads from the JSON keys named in the annotations. Every
 * field is a nullable String, so a missing key leaves the field null instead of failing the parse.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import com.google.gson.annotations.SerializedName

data class Info(
    @field:SerializedName("averageTime")
    val averageTime: String?,
    @field:SerializedName("destinationLocation")
    val destinationLocation: String?,
    @field:SerializedName("expeditionTimeSign")
    val expeditionTimeSign: String?,
    @field:SerializedName("lineSchedule")
    val lineSchedule: String?,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("movementLocation")
    val movementLocation: String?,
    @field:SerializedName("service")
    val service: String?,
    @field:SerializedName("stopMotionStartTime")
    val stopMotionStartTime: String?
)
