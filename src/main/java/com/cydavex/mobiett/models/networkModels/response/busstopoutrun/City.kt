/*
 * Holds the city nested in each bus stop entry, mapped by Gson from its JSON keys.
 */
package com.cydavex.mobiett.models.networkModels.response.busstopoutrun

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
