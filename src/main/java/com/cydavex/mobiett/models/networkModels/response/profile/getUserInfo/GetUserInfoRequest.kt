package com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo

import i9.b_2

/**
 * Same "query" wrapper shape as the device request, with a user-info filter.
 */
data class GetUserInfoRequest(
    @b_2("query")
    val queryGetUserInfo : GetUserInfoRequestQuery?
)
