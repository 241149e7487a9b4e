/*
 * Top-level wrapper whose queryFeedBack property maps to the JSON key query through Gson.
 */
package com.cydavex.mobiett.models.networkModels.response.feedback.createUser

import com.google.gson.annotations.SerializedName

data class FeedBackRequest(
    @SerializedName("query") val queryFeedBack: FeedBackRequestQuery?
)
