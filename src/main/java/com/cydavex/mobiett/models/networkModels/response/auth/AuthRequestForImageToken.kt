/*
 * Request body for an image token, carrying only a non-null domainId.
 */
package com.cydavex.mobiett.models.networkModels.response.auth

data class AuthRequestForImageToken(
    val domainId: String
)
