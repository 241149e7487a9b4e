/*
 * Holds a connection index, a key and a pass, all nullable and mutable.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard

data class ClientData(
    var clientConnectionIndex: Int?,
    var clientKey: String?,
    var clientPass: String?
)
