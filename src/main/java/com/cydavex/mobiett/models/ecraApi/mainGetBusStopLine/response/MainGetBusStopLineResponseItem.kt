/*
 * Holds one row of a stop's line data, read by Gson from upper-case JSON keys, and converts it
 * into the shared Line model.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopLine.response

import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.City
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.Line
import com.google.gson.annotations.SerializedName

data class MainGetBusStopLineResponseItem(
    @SerializedName("DURAK_ADI")
    val durakAdi: String?,
    @SerializedName("DURAK_DURAK_KODU")
    val durakKodu: Int?,
    @SerializedName("DURAK_ID")
    val durakID: Int?,
    @SerializedName("GUZERGAH_DEPAR_NO")
    val deparNO: Int?,
    @SerializedName("GUZERGAH_GUZERGAH_ADI")
    val guzergahAdi: String?,
    @SerializedName("GUZERGAH_GUZERGAH_ISARETI")
    val guzergahIsareti: String?,
    @SerializedName("GUZERGAH_GUZERGAH_KODU")
    val guzergahKodu: String?,
    @SerializedName("GUZERGAH_HAT_ID")
    val guzergahHatID: Int?,
    @SerializedName("GUZERGAH_HAT_KODU")
    val hatKodu: String?,
    @SerializedName("GUZERGAH_ID")
    val guzergahID: Int?
) {
    /**
     * Builds Line by position: a null line code or route name becomes an empty string, while
     * guzergahHatID goes through toString(), so a null ID yields the text "null"; the City and the
     * remaining arguments get empty strings, an empty list, 0 or false, and the other fields of
     * this row are not used.
     */
    fun toLine() = Line(
        City("", "", ""),
        hatKodu ?: "",
        "",
        emptyList(),
        "",
        "",
        guzergahHatID.toString(),
        0,
        guzergahAdi ?: "",
        "",
        "",
        false
    )
}
