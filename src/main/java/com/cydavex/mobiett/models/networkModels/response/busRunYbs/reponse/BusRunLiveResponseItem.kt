package com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One live bus run: its vehicle door number, route code, position and the stop it passes; color
 * is set locally from the departure it belongs to.
 */
@Parcelize
data class BusRunLiveResponseItem(
    val arackapıno: String? = null,
    val guzergahkodu: String? = null,
    val enlem: Double? = null,
    val boylam: Double? = null,
    val son_konum_saati: String? = null,
    val h_GOREV_DURAK_GECIS_DURAKID: Int? = null,
    val h_GOREV_D_G_GECISZAMANI: String? = null,
    var color: Int? = null
) : Parcelable
