/*
 * Maps the stops and pois JSON arrays of a search response into two nullable SearchItem lists.
 */
package com.cydavex.mobiett.models.networkModels.response.telleNo

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class HowCanGoSearchResponse(
    @SerializedName("stops")
    val stops: ArrayList<SearchItem>?,
    @SerializedName("pois")
    val pois: ArrayList<SearchItem>?)
