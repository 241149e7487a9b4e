/*
 * Wraps one CreateUserRequestQuery so Gson reads and writes it under the JSON key "query"; it may
 * be null.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.createUser

import com.google.gson.annotations.SerializedName

data class CreateUserRequest(
    @field:SerializedName("query")
    val queryCreateUser: CreateUserRequestQuery?
)
