/*
 * Token request with the OAuth 2.0 fields; SerializedName maps each camelCase property to its
 * snake_case JSON key.
 */
package com.cydavex.mobiett.models.networkModels.response.auth

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("grant_type") val grantType: String?,
    @SerializedName("scope") val scope: String?,
    @SerializedName("client_id") val clientId: String?,
    @SerializedName("client_secret") val clientSecret: String?
)
