/*
 * Gson item for one stop in the array response, with a mapper into the favorites model.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.response

import com.cydavex.mobiett.models.networkModels.response.favorites.FavoriteBusStopResponse
import com.google.gson.annotations.SerializedName

data class MainGetBusStopBasicResponseItem(
    @SerializedName("DURAK_ADI")
    val durakAdi: String?,
    @SerializedName("DURAK_DURAK_KODU")
    val durakKodu: Int?,
    @SerializedName("DURAK_DURAK_TIPI")
    val durakTipi: Int?,
    @SerializedName("DURAK_ID")
    val durakID: Int?,
    @SerializedName("DURAK_YON_BILGISI")
    val durakYon: String?,
    @SerializedName("ILCELER_ILCEADI")
    val ilceAdi: String?
) {
    /**
     * Fills the positional arguments, leaving the unmatched ones null; the Int code and ID become
     * text via toString(), so a missing value gives the string "null" rather than null.
     */
    fun toFavoriteBusStopResponse() = FavoriteBusStopResponse(
        null,
        this.durakKodu.toString(),
        null,
        null,
        null,
        this.durakAdi,
        null,
        this.durakYon,
        null,
        this.durakID.toString(),
        null
    )
}
