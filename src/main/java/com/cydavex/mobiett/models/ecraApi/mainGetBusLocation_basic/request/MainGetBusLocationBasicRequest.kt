/*
 * Request body pairing an alias with a nested data object that holds the door number.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusLocation_basic.request

import com.google.gson.annotations.SerializedName

data class MainGetBusLocationBasicRequest(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("data")
    val `data`: MainGetBusLocationBasicData?
)
