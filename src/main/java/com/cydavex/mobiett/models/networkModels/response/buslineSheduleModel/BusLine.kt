/*
 * Bus line record filled by Gson from JSON. Every property is nullable, so a missing or null key
 * leaves that property null rather than failing, and callers must null-check each field.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel

import com.google.gson.annotations.SerializedName

data class BusLine(
    @SerializedName("city")
    val city: City?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("directions")
    val directions: List<String>?,
    @SerializedName("garage")
    val garage: String?,
    @SerializedName("iconType")
    val iconType: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("journeyDuration")
    val journeyDuration: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("tariff")
    val tariff: String?,
    @SerializedName("type")
    val type: String?
)
