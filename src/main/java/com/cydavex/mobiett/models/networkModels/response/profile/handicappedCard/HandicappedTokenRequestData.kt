/*
 * Carries TokenData plus a method that is "POST" when the constructor gets no method.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard

data class HandicappedTokenRequestData(
    var data: TokenData?,
    var method: String = "POST"
)
