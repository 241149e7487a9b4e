/*
 * Wraps a user info query under the JSON key "query", which may be null.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo

import com.google.gson.annotations.SerializedName

data class GetUserInfoRequest(
    @SerializedName("query")
    val queryGetUserInfo : GetUserInfoRequestQuery?
)
