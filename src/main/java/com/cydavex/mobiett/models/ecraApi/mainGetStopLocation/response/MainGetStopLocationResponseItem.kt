/*
 * Holds one element of the response array; Gson matches each property name to a JSON key exactly
 * as written.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetStopLocation.response

/**
 * Every property is nullable, since keys absent from the JSON stay null.
 */
data class MainGetStopLocationResponseItem(
    var DURAK_ADI: String?,
    var DURAK_ADRES: String?,
    var DURAK_AKILLI_DURAK_DURUMU: Int?,
    var DURAK_DURAK_KISA_ADI: String?,
    var DURAK_DURAK_KODU: Int?,
    var DURAK_DURAK_TIPI: Int?,
    var DURAK_ENGELLI_KULLANIM: Int?,
    var DURAK_ENGELLI_RAMPA: Int?,
    var DURAK_GEOLOC: DURAKGEOLOC?,
    var DURAK_ID: Int?,
    var DURAK_YON_BILGISI: String?,
    var ILCELER_ILCEADI: String?
)
