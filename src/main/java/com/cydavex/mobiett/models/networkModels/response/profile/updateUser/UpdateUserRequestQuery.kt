/*
 * Describes a table operation as JSON with the keys method, data, where and table. The data and
 * where fields both reuse UserInfoItem.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.updateUser

import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.google.gson.annotations.SerializedName

data class UpdateUserRequestQuery(
    @SerializedName("method")
    val method: String?,

    @SerializedName("data")
    val userData: UserInfoItem?,

    @SerializedName("where")
    val where: UserInfoItem?,

    @SerializedName("table")
    val table: String?,
)
