/*
 * Gson model of the SMS reply, whose result object is read from the key "SmsInsert_1_NResult".
 */
package com.cydavex.mobiett.models.ecraApi.smsService

import com.google.gson.annotations.SerializedName

data class SMSResponse(
    @SerializedName("SmsInsert_1_NResult")
    val smsInsert1NResult: SmsInsert1NResult?
)
