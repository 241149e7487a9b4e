/*
 * Gson model for one SMS recipient, whose value is serialized under the JSON key "string".
 */
package com.cydavex.mobiett.models.ecraApi.smsService

import com.google.gson.annotations.SerializedName

data class Recepient(
    @SerializedName("string")
    val string: String?
)
