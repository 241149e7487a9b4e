/*
 * Outer request that pairs an alias with a nullable HandicappedData body.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard

data class HandicappedRequest(
    var alias: String?,
    var data: HandicappedData?
)
