/*
 * Image access token reply; expire_date is held as a Long while expires_in is an Int.
 */
package com.cydavex.mobiett.models.networkModels.response.auth

data class AuthForImageResponse(
    var access_token: String? ="",
    var expire_date: Long? = 0,
    var expires_in: Int? = 0,
    var refresh_token: String? = "",
    var token_type: String? = ""
)
