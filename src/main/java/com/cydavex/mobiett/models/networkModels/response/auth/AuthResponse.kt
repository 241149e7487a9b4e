package com.cydavex.mobiett.models.networkModels.response.auth

import i9.b_2

/**
 * All fields nullable without defaults; check access_token before using it.
 */
data class AuthResponse(
    @b_2("access_token") val access_token: String?,
    @b_2("token_type") val token_type: String?,
    @b_2("expires_in") val expires_in: Int?
)
