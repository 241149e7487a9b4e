/*
 * Pairs a method string with a nullable HandicappedRequestData payload.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard

data class HandicappedData(
    var method: String?,
   var  data: HandicappedRequestData?
)
