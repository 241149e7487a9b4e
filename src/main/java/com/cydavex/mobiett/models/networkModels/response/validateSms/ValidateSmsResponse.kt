/*
 * Carries the JSON reply to an SMS validation: message and resultCode strings, a success flag, and
 * a nested UserProfile.
 */
package com.cydavex.mobiett.models.networkModels.response.validateSms

import com.google.gson.annotations.SerializedName

data class ValidateSmsResponse(
        @SerializedName("message")
        val message: String?,
        @SerializedName("resultCode")
        val resultCode: String?,
        @SerializedName("success")
        val success: Boolean?,
        @SerializedName("userProfile")
        val userProfile: UserProfile?
)
