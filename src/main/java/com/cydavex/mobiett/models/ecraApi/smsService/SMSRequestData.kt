/*
 * Gson model that pairs a method name with its SMSRequestArg, and is nested inside SMSRequest as
 * "data".
 */
package com.cydavex.mobiett.models.ecraApi.smsService

import com.google.gson.annotations.SerializedName

data class SMSRequestData(
    @SerializedName("arg")
    val arg: SMSRequestArg?,
    @SerializedName("method")
    val method: String?
)
