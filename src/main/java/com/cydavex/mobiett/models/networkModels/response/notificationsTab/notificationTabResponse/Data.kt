/*
 * Maps the hyphenated keys of a message's data block onto Kotlin properties through Gson's
 * SerializedName.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse

import com.google.gson.annotations.SerializedName

/**
 * All six values are read as strings, including the priority.
 */
data class Data(
    @SerializedName("ntn-action")
    var ntnAction: String,
    @SerializedName("otn-action")
    var otnAction: String,
    @SerializedName("apns-priority")
    var apnsPriority: String,
    @SerializedName("otn-data")
    var otnData: String,
    @SerializedName("otn-id")
    var otnId: String,
    @SerializedName("otn-type")
    var otnType: String
)
