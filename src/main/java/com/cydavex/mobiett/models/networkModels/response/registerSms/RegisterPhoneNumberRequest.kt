/*
 * Request body that carries one phone number under the JSON key phoneNumber.
 */
package com.cydavex.mobiett.models.networkModels.response.registerSms

import com.google.gson.annotations.SerializedName

data class RegisterPhoneNumberRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String?
)
