/*
 * Wraps one CreateUserDeviceRequestQuery so Gson reads and writes it under the JSON key "query";
 * it may be null.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.createUserDevice

import com.google.gson.annotations.SerializedName

data class CreateUserDeviceRequest(
    @field:SerializedName("query")
    val queryCreateUserDevice: CreateUserDeviceRequestQuery?
)
