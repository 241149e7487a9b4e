/*
 * Describes one arrival prediction. Only hatkodu is non-null, so every other field may be absent
 * from the response.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopArrivePrediction.response

/**
 * Property names keep the response keys as they stand, including snake_case ones. With name-based
 * mapping, renaming a property changes the key it reads.
 */
data class BusArriveResponseItem(
    val bisiklet: Int?,
    val dakika: Int?,
    val durak_adi: String?,
    val engelli: Int?,
    val guzergah: String?,
    val hatadi: String?,
    val hatkodu: String,
    val hattip: String?,
    val kapino: String?,
    val kaynak: String?,
    val klima: Int?,
    val kod: String?,
    val ototip: String?,
    val saat: String?,
    val sistemsaati: String?,
    val son_hiz: String?,
    val son_konum: String?,
    val son_konum_saati: String?,
    val tahmintipi: Int?,
    val usb: Int?,
    val wifi: Int?
)
