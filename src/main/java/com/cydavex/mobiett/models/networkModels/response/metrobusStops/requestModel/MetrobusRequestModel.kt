/*
 * Request body whose alias defaults to "mainGetRouteMetrobus" when not set.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops.requestModel

data class MetrobusRequestModel(
    var alias: String? = "mainGetRouteMetrobus"
)
