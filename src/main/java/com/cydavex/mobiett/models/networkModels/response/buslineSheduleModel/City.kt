/*
 * Nested city object of BusLine.city. Gson leaves any absent key as null.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("code")
    val code: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
