/*
 * Gson model of the SMS call's arguments (message text, username, password and recipients), each
 * written under a capitalized JSON key.
 */
package com.cydavex.mobiett.models.ecraApi.smsService

import com.google.gson.annotations.SerializedName

data class SMSRequestArg(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Password")
    val password: String?,
    @SerializedName("Recepients")
    val recepients: List<Recepient>?,
    @SerializedName("Username")
    val username: String?
)
