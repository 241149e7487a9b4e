/*
 * Holds optional route and line filters whose JSON keys are the dotted names in the SerializedName
 * annotations, not the Kotlin property names.
 */
package com.cydavex.mobiett.models.networkModels.response.maingetline

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson by default leaves null fields out of the JSON it writes.
 */
data class MainGetLineRequestData(
    @SerializedName("HATYONETIM.GUZERGAH.DEPAR_NO")
    val guzergah_depar_no: String? = null,
    @SerializedName("HATYONETIM.GUZERGAH.YON")
    val guzergah_yon: String? = null,
    @SerializedName("HATYONETIM.GUZERGAH_GUZERGAH_KODU")
    val guzergah_guzergah_kodu: String? = null,
    @SerializedName("HATYONETIM.HAT.ID")
    val hat_id: Int? = null,
    @SerializedName("HATYONETIM.HAT.HAT_KODU")
    val hat_hat_kodu: String? = null
)
