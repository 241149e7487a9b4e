/*
 * Pairs a phone number and SMS code with a nested Deviceid, which Gson writes under the keys
 * shown.
 */
package com.cydavex.mobiett.models.networkModels.response.validateSms

import com.google.gson.annotations.SerializedName

data class ValidateSmsRequest(
        @SerializedName("deviceid")
        val deviceid: Deviceid?,
        @SerializedName("phoneNumber")
        val phoneNumber: String?,
        @SerializedName("smsCode")
        val smsCode: String?
)
