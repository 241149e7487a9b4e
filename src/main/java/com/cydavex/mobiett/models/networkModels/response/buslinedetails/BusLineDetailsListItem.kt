package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import json.JsonField

/**
 * One entry per stop: the stop itself plus the buses listed against it. Either list may be null or
 * empty.
 */
data class BusLineDetailsListItem(
    @field:JsonField("buses")
    val buses: List<Buses?>?,
    @field:JsonField("properties")
    val properties: List<Any?>?,
    @field:JsonField("stop")
    val stop: BusRouteItem?
)
