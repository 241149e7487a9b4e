/*
 * Holds a single line code that Gson serializes under a dotted JSON key.
 */
package com.cydavex.mobiett.models.networkModels.response.maingetlinehours

import com.google.gson.annotations.SerializedName

data class GetTimeTableData(
    @SerializedName("HATYONETIM.GUZERGAH.HAT_KODU")
    var hatKodu: String?
)
