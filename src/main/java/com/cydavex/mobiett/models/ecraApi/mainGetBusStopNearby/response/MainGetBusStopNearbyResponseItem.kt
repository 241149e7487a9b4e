/*
 * Gson model of one nearby stop; its geolocation uses the buslinedetails DURAKGEOLOC type, which
 * exposes latitude and longitude.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.response

import com.google.gson.annotations.SerializedName
import com.cydavex.mobiett.models.networkModels.response.brameRio.BusStop
import com.cydavex.mobiett.models.networkModels.response.brameRio.BrameRioResponseItem

data class MainGetBusStopNearbyResponseItem(@SerializedName("DURAK_ADI") val durakAdi: String?,
                                            @SerializedName("DURAK_DURAK_KODU") val durakKodu: Int?,
                                            @SerializedName("DURAK_GEOLOC") val durakGeoloc: com.cydavex.mobiett.models.networkModels.response.buslinedetails.DURAKGEOLOC?,
                                            @SerializedName("DURAK_ID") val durakID: Int?,
                                            @SerializedName("DURAK_YON_BILGISI") val durakYon: String?) {
    /**
     * Builds a BusStop from code, direction, ID, coordinates and name, leaving other slots null; a
     * null durakGeoloc makes the !! throw a NullPointerException.
     */
    fun toNearestBusStopResponseItem(distance: Double): BrameRioResponseItem {
        val busStop = BusStop(
            null,
            this.durakKodu.toString(),
            null,
            this.durakYon,
            null,
            this.durakID.toString(),
            this.durakGeoloc!!.latitude,
            this.durakGeoloc!!.longitude,
            this.durakAdi,
            null
        )
        // No lines are attached, and the given distance passes through unchanged.
        return BrameRioResponseItem(busStop, emptyList(), distance)
    }
}
