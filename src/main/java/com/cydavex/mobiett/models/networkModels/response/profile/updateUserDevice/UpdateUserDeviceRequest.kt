/*
 * Wraps one device update query so that Gson writes it under the JSON key "query".
 */
package com.cydavex.mobiett.models.networkModels.response.profile.updateUserDevice

import com.google.gson.annotations.SerializedName

data class UpdateUserDeviceRequest(
    @SerializedName("query")
    val queryUserUpdate: UpdateUserDeviceRequestQuery?,
)
