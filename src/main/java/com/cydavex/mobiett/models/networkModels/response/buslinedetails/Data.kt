/*
 * Carries the route fields sent in a request body under their dotted JSON keys. Every field
 * defaults to null, and by default Gson leaves null fields out of the output.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import com.google.gson.annotations.SerializedName

data class Data(
    @field:SerializedName("HATYONETIM.GUZERGAH.DEPAR_NO")
    val kGUZERGAHNDEPARNO: String? = null,
    @field:SerializedName("HATYONETIM.GUZERGAH.YON")
    val kGUZERGAHNYONFK: String? = null,
    @field:SerializedName("HATYONETIM.GUZERGAH_GUZERGAH_KODU")
    val kGUZERGAHSGUZERGAHKODU: String? = null,
    @field:SerializedName("HATYONETIM.HAT.ID")
    val kHATKHATPK: Int? = null,
    @field:SerializedName("HATYONETIM.HAT.HAT_KODU")
    val kHATSHATKODU: String? = null
)
