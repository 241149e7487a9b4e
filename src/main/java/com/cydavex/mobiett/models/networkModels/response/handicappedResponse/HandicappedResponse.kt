/*
 * Status response wrapping HandicappedResponseData; every property has a default, so it can be
 * built without arguments.
 */
package com.cydavex.mobiett.models.networkModels.response.handicappedResponse

data class HandicappedResponse(
    var data: HandicappedResponseData? = HandicappedResponseData(),
    var remoteStatus: String? = "",
    var status: String? = "",
    var statusDetail: String? = "",
    var statusDetailMessage: String? = ""
)
