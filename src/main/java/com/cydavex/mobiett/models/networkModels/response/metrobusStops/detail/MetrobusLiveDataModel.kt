/*
 * Puts a line's code and name together with the nullable live fields in one flat record; id
 * defaults to null.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail

data class MetrobusLiveDataModel(
        val code: String,
        val name: String?,
        val doorNo: String?,
        val timeToStop: Int?,
        val guessType: Int?,
        val outrunCode: String?,
        val id: String? = null
)
