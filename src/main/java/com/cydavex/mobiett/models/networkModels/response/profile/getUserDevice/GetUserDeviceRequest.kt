package com.cydavex.mobiett.models.networkModels.response.profile.getUserDevice

import i9.b_2

/**
 * Body wrapper; the field is serialized under the key "query", not its Kotlin name.
 */
data class GetUserDeviceRequest(
    @b_2("query")
    val queryGetUserDevice : GetUserDeviceRequestQuery?
)
