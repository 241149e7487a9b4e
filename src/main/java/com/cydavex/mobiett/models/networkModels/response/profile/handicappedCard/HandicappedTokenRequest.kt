/*
 * Pairs an alias with a nullable token payload.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard

data class HandicappedTokenRequest(
    var alias: String?,
    var data: HandicappedTokenRequestData?
)
