/*
 * Gson-mapped query body that holds a method, a table and a FeedBackListItem.
 */
package com.cydavex.mobiett.models.networkModels.response.feedback.createUser

import com.cydavex.mobiett.models.networkModels.response.feedback.FeedBackListItem
import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so userData is read and written as data.
 */
data class FeedBackRequestQuery(
    @SerializedName("method") val method: String?,
    @SerializedName("data") val userData: FeedBackListItem?,
    @SerializedName("table") val table: String?
)
