/*
 * Query payload for the request: the line ids to look up, plus direction and departure-number
 * filters that default to "119" and "0".
 */
package com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.request

import com.google.gson.annotations.SerializedName

/**
 * The dotted key names are written to JSON exactly as given, as single flat keys.
 */
data class MainGetLineBasicListRequestData(

    @SerializedName("HATYONETIM.HAT.ID")
    val hatIdList: List<String>,

    @SerializedName("HATYONETIM.GUZERGAH.YON")
    val yon: String = "119",

    @SerializedName("HATYONETIM.GUZERGAH.DEPAR_NO")
    val deparNo: String = "0"

)
