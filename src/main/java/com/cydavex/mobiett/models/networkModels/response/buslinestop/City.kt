/*
 * Holds a code, id and name mapped from JSON by Gson, each nullable.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("code")
    val code: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
