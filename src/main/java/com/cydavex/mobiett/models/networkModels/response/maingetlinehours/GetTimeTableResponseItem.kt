/*
 * Holds one timetable row with nullable fields; the last two properties default to null, so
 * callers may omit them when constructing.
 */
package com.cydavex.mobiett.models.networkModels.response.maingetlinehours

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import enums.DirectionType

/**
 * Parcelize generates the Parcelable implementation from every constructor property, including the
 * two defaulted ones.
 */
@Parcelize
data class GetTimeTableResponseItem(
    var GUZERGAH_GUZERGAH_ISARETI: String?,
    var GUZERGAH_HAT_KODU: String?,
    var K_ORER_DTSAATGIDIS: String?,
    var K_ORER_NDEPARNO: Int?,
    var K_ORER_SGUNTIPI: String?,
    var K_ORER_SGUZERGAH: String?,
    var K_ORER_SHAREKETTIPI: String?,
    var K_ORER_SSERVISTIPI: String?,
    var K_ORER_SYON: String?,
    var activeDirection: DirectionType? = null,
    var deparColor: Int? = null
) : Parcelable
