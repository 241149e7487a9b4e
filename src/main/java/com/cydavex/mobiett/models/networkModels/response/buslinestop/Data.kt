/*
 * Payload for MainGetLiveBusRequest: a string list and one string, each under a dotted JSON key,
 * both defaulting to null.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("AKYOLBILYENI.K_GUZERGAH.GUZERGAHKODU")
    val aKYOLBILYENIKGUZERGAHGUZERGAHKODU: List<String>? = null,
    @SerializedName("AKYOLBILYENI.K_GUZERGAH.HATID")
    val aKYOLBILYENIKGUZERGAHHATID: String? = null
)
