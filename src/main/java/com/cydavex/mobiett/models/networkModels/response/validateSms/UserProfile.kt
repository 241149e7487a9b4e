/*
 * Holds the userProfile object nested in ValidateSmsResponse; Gson fills each nullable field by
 * its key.
 */
package com.cydavex.mobiett.models.networkModels.response.validateSms

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave fields null.
 */
data class UserProfile(
        @SerializedName("guid")
        val guid: String?,
        @SerializedName("isActive")
        val isActive: Int?,
        @SerializedName("logged")
        val logged: Boolean?,
        @SerializedName("phoneNumber")
        val phoneNumber: String?,
        @SerializedName("prevDeviceId")
        val prevDeviceId: Int?
)
