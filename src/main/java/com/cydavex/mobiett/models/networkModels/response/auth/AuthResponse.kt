/*
 * Token reply; each SerializedName key equals its property name, so the snake_case names are kept.
 */
package com.cydavex.mobiett.models.networkModels.response.auth

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("access_token") val access_token: String?,
    @SerializedName("token_type") val token_type: String?,
    @SerializedName("expires_in") val expires_in: Int?
)
