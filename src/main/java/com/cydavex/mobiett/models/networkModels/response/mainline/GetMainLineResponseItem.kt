package com.cydavex.mobiett.models.networkModels.response.mainline

/**
 * A line with its route name and the code of the stop at its head.
 */
data class GetMainLineResponseItem(
    val HAT_HAT_KODU: String? = null,
    val HAT_HAT_ADI: String? = null,
    val GUZERGAH_GUZERGAH_ADI: String? = null,
    val HAT_HAT_BASI: Int? = null
)
