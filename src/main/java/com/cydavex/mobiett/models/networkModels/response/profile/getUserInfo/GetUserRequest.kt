/*
 * Pairs an alias with a Data payload, and its JSON keys match the property names.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo

data class GetUserRequest(
    var alias: String?,
    var userData: Data?
)
