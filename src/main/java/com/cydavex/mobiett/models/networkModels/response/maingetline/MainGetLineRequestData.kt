package com.cydavex.mobiett.models.networkModels.response.maingetline

import serialization.FieldName

/**
 * Every field defaults to null, so a request may carry any subset; FieldName holds the dotted key
 * sent.
 */
data class MainGetLineRequestData(
    @FieldName("HATYONETIM.GUZERGAH.DEPAR_NO")
    val guzergah_depar_no: String? = null,
    @FieldName("HATYONETIM.GUZERGAH.YON")
    val guzergah_yon: String? = null,
    @FieldName("HATYONETIM.GUZERGAH_GUZERGAH_KODU")
    val guzergah_guzergah_kodu: String? = null,
    @FieldName("HATYONETIM.HAT.ID")
    val hat_id: Int? = null,
    @FieldName("HATYONETIM.HAT.HAT_KODU")
    val hat_hat_kodu: String? = null
)
