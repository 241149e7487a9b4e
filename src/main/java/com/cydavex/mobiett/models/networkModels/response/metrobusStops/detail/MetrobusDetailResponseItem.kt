/*
 * Pairs a Line with its live fields, where guessType, outrunCode and timeToStop may be null.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail

data class MetrobusDetailResponseItem(
    val dataType: String,
    val doorNo: String,
    val guessType: Int?,
    val line: Line,
    val outrunCode: String?,
    val properties: List<Any>,
    val timeToStop: Int?
)
