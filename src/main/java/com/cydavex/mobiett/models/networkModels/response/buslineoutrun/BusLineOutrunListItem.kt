/*
 * Holds one outrun entry mapped by Gson from JSON. Every field is nullable, so a missing key
 * simply leaves that field null.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineoutrun

import com.google.gson.annotations.SerializedName

data class BusLineOutrunListItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
