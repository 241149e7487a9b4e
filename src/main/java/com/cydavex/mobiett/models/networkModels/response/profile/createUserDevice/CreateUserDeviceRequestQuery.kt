/*
 * Has the same method, data and table shape as the create-user query, but its "data" payload is a
 * UserDeviceListItem; Gson maps each field to the quoted key, and all three accept null.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.createUserDevice

import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceListItem

import com.google.gson.annotations.SerializedName

data class CreateUserDeviceRequestQuery(
    @field:SerializedName("method")
    val method: String?,
    @field:SerializedName("data")
    val userData: UserDeviceListItem?,
    @field:SerializedName("table")
    val table: String?
)
