/*
 * Describes one operation as a method name, a target table and a UserInfoItem payload, which Gson
 * maps to the keys "method", "table" and "data"; all three fields accept null.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.createUser

import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem

import com.google.gson.annotations.SerializedName

data class CreateUserRequestQuery(
    @field:SerializedName("method")
    val method: String?,
    @field:SerializedName("data")
    val userData: UserInfoItem?,
    @field:SerializedName("table")
    val table: String?
)
