/*
 * Holds the door number filter sent in the location request's data field.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusLocation_basic.request

import com.google.gson.annotations.SerializedName

data class MainGetBusLocationBasicData(
    @SerializedName("AKYOLBILYENI.K_ARAC.KAPINUMARASI")
    val doorNumber: String?
)
