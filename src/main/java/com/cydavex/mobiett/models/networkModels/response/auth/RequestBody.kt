/*
 * Holds just a non-null domainId, the same shape as AuthRequestForImageToken.
 */
package com.cydavex.mobiett.models.networkModels.response.auth

data class RequestBody(
    val domainId: String
)
