/*
 * Innermost payload holding a command, an id and MiFareIdData, each nullable.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard

data class HandicappedRequestData(
    var command: String?,
    var id: String?,
    var data: MiFareIdData?
)
