/*
 * Wraps one update query so that Gson writes it under the JSON key "query".
 */
package com.cydavex.mobiett.models.networkModels.response.profile.updateUser

import com.google.gson.annotations.SerializedName

data class UpdateUserRequest(
    @SerializedName("query")
    val queryUserUpdate: UpdateUserRequestQuery?,
)
