/*
 * One row of the line lookup response. Every field is nullable, so a key missing from the JSON
 * leaves that field null.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.response

import com.cydavex.mobiett.models.networkModels.response.favorites.FavoriteBusStopResponse
import com.google.gson.annotations.SerializedName

/**
 * Only HAT_ID arrives as a number. In the conversion, a null hatId turns into the text "null", not
 * a null value.
 */
data class MainGetLineBasicListResponseItem(

    @SerializedName("HAT_HAT_ADI")
    val hatAdi: String?,

    @SerializedName("HAT_HAT_KODU")
    val hatKodu: String?,

    @SerializedName("HAT_ID")
    val hatId: Int?,

    @SerializedName("GUZERGAH_DEPAR_NO")
    val deparNo: String?,

    @SerializedName("GUZERGAH_GUZERGAH_ADI")
    val guzergahAdi: String?,

    @SerializedName("GUZERGAH_ID")
    val guzergahId: String?,

    @SerializedName("GUZERGAH_YON")
    val guzergahYon: String?

) {
    /** The line in the alarms list's row form: its code, name and id (as text). */
    fun toFavoriteBusStopResponse() = FavoriteBusStopResponse(null, hatKodu, null, null, null, hatAdi, null, null, null, hatId.toString(), null)
}
