/*
 * Pairs an alias with a Data body, both nullable, under the JSON keys alias and data.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import com.google.gson.annotations.SerializedName

data class MainGetRouteRequest(
    @field:SerializedName("alias")
    val alias: String?,
    @field:SerializedName("data")
    val data: Data?
)
