package com.cydavex.mobiett.models.networkModels.response.telleNo

import i9.b_2

/**
 * JSON wrapper; routes is null when the key is absent, not an empty list.
 */
data class RoutesResponse(
    @b_2("routes")
    val routes: ArrayList<RouteItem>?
)
