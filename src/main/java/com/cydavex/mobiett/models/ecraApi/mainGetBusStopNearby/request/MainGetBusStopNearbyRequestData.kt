/*
 * Nests the geolocation parameters under the single dotted JSON key "HATYONETIM.DURAK.GEOLOC".
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopNearbyRequestData(@SerializedName("HATYONETIM.DURAK.GEOLOC") val durakGeoloc: HATYONETIMDURAKGEOLOC?)
