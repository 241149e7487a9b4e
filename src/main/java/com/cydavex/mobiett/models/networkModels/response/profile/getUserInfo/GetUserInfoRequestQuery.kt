/*
 * Query body that names a table and carries a UserInfoItem, serialized under "where", as the
 * filter. Both fields may be null.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo

import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.google.gson.annotations.SerializedName

data class GetUserInfoRequestQuery(
    @SerializedName("table")
    val table: String?,
    @SerializedName("where")
    val where : UserInfoItem?,
)
