/*
 * Holds a min string, an optional color, and a flag that defaults to false.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel

data class LineMinuteModel(
    val min: String? = null,
    val color: Int? = null,
    val isOhoSefer: Boolean = false
)
