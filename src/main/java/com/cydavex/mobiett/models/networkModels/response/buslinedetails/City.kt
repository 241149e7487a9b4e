/*
 * Holds the city nested under a stop's city key, with nullable code, id and name.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import com.google.gson.annotations.SerializedName

data class City(
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("name")
    val name: String?
)
