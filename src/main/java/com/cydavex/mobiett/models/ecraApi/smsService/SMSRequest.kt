/*
 * Top-level Gson body for the SMS call: an alias, with the SMSRequestData payload nested under
 * "data".
 */
package com.cydavex.mobiett.models.ecraApi.smsService

import com.google.gson.annotations.SerializedName

data class SMSRequest(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("data")
    val data: SMSRequestData?
)
