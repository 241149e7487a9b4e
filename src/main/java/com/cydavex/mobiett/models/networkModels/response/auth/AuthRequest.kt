package com.cydavex.mobiett.models.networkModels.response.auth

import i9.b_2

/**
 * No defaults here, so every field must be passed explicitly, null allowed.
 */
data class AuthRequest(
    @b_2("grant_type") val grantType: String?,
    @b_2("scope") val scope: String?,
    @b_2("client_id") val clientId: String?,
    @b_2("client_secret") val clientSecret: String?
)
