/*
 * Holds a token, a refresh token and three status strings; each defaults to empty and can be null.
 */
package com.cydavex.mobiett.models.networkModels.response.handicappedTokenResponse

data class HandicappedTokenResponse(
    var refreshToken: String? = "",
    var status: String? = "",
    var statusDetail: String? = "",
    var statusDetailMessage: String? = "",
    var token: String? = "")
