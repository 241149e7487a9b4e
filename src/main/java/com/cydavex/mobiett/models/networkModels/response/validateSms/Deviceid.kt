/*
 * Wraps one nullable string under the JSON key id.
 */
package com.cydavex.mobiett.models.networkModels.response.validateSms

import com.google.gson.annotations.SerializedName

data class Deviceid(
        @SerializedName("id")
        val id: String?
)
