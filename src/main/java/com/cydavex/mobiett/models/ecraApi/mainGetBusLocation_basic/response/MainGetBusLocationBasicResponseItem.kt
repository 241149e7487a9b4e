/*
 * Gson model for one bus position record: vehicle, coordinates, speed, timestamp, door number and
 * plate.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusLocation_basic.response

import com.google.gson.annotations.SerializedName

data class MainGetBusLocationBasicResponseItem(
    @SerializedName("H_OTOBUSKONUM_ARACID")
    var vehicleId: Int?,
    @SerializedName("H_OTOBUSKONUM_BOYLAM")
    var longitude: Double?,
    @SerializedName("H_OTOBUSKONUM_ENLEM")
    var latitude: Double?,
    @SerializedName("H_OTOBUSKONUM_HIZ")
    var speed: Int?,
    @SerializedName("H_OTOBUSKONUM_KAYITZAMANI")
    var registeredDate: String?,
    @SerializedName("K_ARAC_KAPINUMARASI")
    var doorNumber: String?,
    @SerializedName("K_ARAC_PLAKA")
    val plate: String?
)
