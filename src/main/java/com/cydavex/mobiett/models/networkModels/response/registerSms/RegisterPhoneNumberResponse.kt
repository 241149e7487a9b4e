/*
 * Reply carrying a message, a result code kept as a string, and a success flag.
 */
package com.cydavex.mobiett.models.networkModels.response.registerSms

import com.google.gson.annotations.SerializedName

/**
 * Because success is Boolean?, a missing key yields null, so check it with == true.
 */
data class RegisterPhoneNumberResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("resultCode")
    val resultCode: String?,
    @SerializedName("success")
    val success: Boolean?
)
