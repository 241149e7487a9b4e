/*
 * Holds one point decoded from JSON, with each field bound to its JSON key by the SerializedName
 * annotations.
 */
package com.cydavex.mobiett.models.networkModels.response.isparkPoints

import geo.MapPoint
import com.google.gson.annotations.SerializedName

data class IsparkPointsResponseItem(
    @SerializedName("capacity")
    val capacity: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("latitude")
    override val latitude: Double,
    @SerializedName("longitude")
    override val longitude: Double,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
) : MapPoint()
