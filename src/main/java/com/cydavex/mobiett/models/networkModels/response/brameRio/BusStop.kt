/*
 * Describes a stop with mostly nullable text fields; its non-null latitude and longitude override
 * MapPoint's, so a stop can be used wherever a MapPoint is expected.
 */
package com.cydavex.mobiett.models.networkModels.response.brameRio

import geo.MapPoint

data class BusStop(
    val city: City?,
    val code: String?,
    val county: String?,
    val directionDescription: String?,
    val iconType: String?,
    val id: String?,
    override val latitude: Double,
    override val longitude: Double,
    val name: String?,
    val type: String?
) : MapPoint()
