/*
 * Wraps a device lookup query under the JSON key "query", which may be null.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.getUserDevice

import com.google.gson.annotations.SerializedName

data class GetUserDeviceRequest(
    @SerializedName("query")
    val queryGetUserDevice : GetUserDeviceRequestQuery?
)
