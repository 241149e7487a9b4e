/*
 * Credential pair nested in DataRequestBusStopPass; both fields default to fixed constants.
 */
package com.cydavex.mobiett.models.networkModels.response.busRunPointPassing.request

data class DataAuth(
    val password: String = "<password>", val username: String = "<username>"
)
