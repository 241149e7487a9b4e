/*
 * Holds the credentials, an HTTP method fixed to POST, and nullable path segments defaulting to
 * empty.
 */
package com.cydavex.mobiett.models.networkModels.response.busRunPointPassing.request

data class DataRequestBusStopPass(
    var data: DataAuth? = DataAuth(),
    val method: String = "POST",
    var path: List<String>? = emptyList<String>()
)
