/*
 * Payload for MainGetDriverRegistrationNoRequest: one nullable string under a dotted JSON key.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import com.google.gson.annotations.SerializedName

data class MainGetDriverRegistrationNoData(
    @SerializedName("AKYOLBILYENI.H_GOREV.ARACID")
    val gorevAracId: String? = null
)
