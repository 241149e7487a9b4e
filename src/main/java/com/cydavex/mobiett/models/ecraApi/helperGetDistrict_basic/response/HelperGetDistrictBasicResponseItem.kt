/*
 * Gson model for one district entry, holding its name and numeric code.
 */
package com.cydavex.mobiett.models.ecraApi.helperGetDistrict_basic.response

import com.google.gson.annotations.SerializedName

data class HelperGetDistrictBasicResponseItem(
    @SerializedName("ILCELER_ILCEADI")
    val ilceAdi: String?,
    @SerializedName("ILCELER_TUIK_ILCE_KODU")
    val ilceKodu: Int?
)
