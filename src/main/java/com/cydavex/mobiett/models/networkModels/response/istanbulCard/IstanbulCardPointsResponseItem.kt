/*
 * Holds one card point, with coordinates supplied to MapPoint and a distance that arrives in
 * kilometres.
 */
package com.cydavex.mobiett.models.networkModels.response.istanbulCard

import geo.MapPoint

data class IstanbulCardPointsResponseItem(
    val address: String,
    val clientId: Int,
    val clientTypeId: Int,
    val distance: Double, //km mesafada geliyor
    val id: String,
    override val latitude: Double,
    override val longitude: Double,
) : MapPoint() {
    /**
     * Converts kilometres to whole metres as text, truncating: 1.2345 km gives 1234.5, shown as
     * "1234".
     */
    val distanceM: String
        get() {
            return "${(distance*1000).toInt()}"
        }
}
