package com.cydavex.mobiett.models.networkModels.response.isparkPoints

import geo.MapPoint
import json.JsonName

/**
 * Latitude and longitude are non-null overrides of MapPoint, while every other field may be absent
 * in the response and arrives as null.
 */
data class IsparkPointsResponseItem(
    @JsonName("capacity")
    val capacity: Int?,
    @JsonName("code")
    val code: String?,
    @JsonName("distance")
    val distance: Double?,
    @JsonName("id")
    val id: String?,
    @JsonName("latitude")
    override val latitude: Double,
    @JsonName("longitude")
    override val longitude: Double,
    @JsonName("name")
    val name: String?,
    @JsonName("type")
    val type: String?
) : MapPoint()
