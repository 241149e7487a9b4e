/*
 * Top-level Gson shape wrapping the list under the "routes" key.
 */
package com.cydavex.mobiett.models.networkModels.response.telleNo

import com.google.gson.annotations.SerializedName

data class RoutesResponse(
    @SerializedName("routes")
    val routes: ArrayList<RouteItem>?
)
