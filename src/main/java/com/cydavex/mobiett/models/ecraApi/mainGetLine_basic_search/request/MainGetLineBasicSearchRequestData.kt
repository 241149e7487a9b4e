/*
 * Filter fields for the line search; Gson writes the dotted keys as they stand and leaves out null
 * fields by default.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.request

import com.google.gson.annotations.SerializedName

data class MainGetLineBasicSearchRequestData(
    @SerializedName("HATYONETIM.HAT.HAT_ADI")
    val hatAdi: String?,
    @SerializedName("HATYONETIM.HAT.HAT_KODU")
    val hatKodu: String?
)
