/*
 * Gson model holding the list of strings that the SMS reply returns under the key "string".
 */
package com.cydavex.mobiett.models.ecraApi.smsService

import com.google.gson.annotations.SerializedName

data class SmsInsert1NResult(
    @SerializedName("string")
    val string: List<String>?
)
