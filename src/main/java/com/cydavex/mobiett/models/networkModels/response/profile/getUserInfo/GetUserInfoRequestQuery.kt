package com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo

import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import i9.b_2

/**
 * Field names come from the b_2 keys, so renaming properties keeps the wire format.
 */
data class GetUserInfoRequestQuery(
    @b_2("table")
    val table: String?,
    @b_2("where")
    val where : UserInfoItem?,
)
