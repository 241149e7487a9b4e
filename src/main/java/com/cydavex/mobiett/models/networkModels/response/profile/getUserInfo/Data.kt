/*
 * Holds a phone number that Gson reads and writes under a dotted key.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("did090101.user.gsmno")
    var gsmno: String?
)
