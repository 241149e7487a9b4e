/*
 * Request body with JSON keys alias and data, which carries Data; both may be null.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import com.google.gson.annotations.SerializedName

data class MainGetLiveBusRequest(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("data")
    val `data`: Data?
)
