/*
 * Wraps a FeedBackRequestQuery under a top-level JSON key named query.
 */
package com.cydavex.mobiett.models.networkModels.response.feedback

import com.google.gson.annotations.SerializedName

class SendFeedBackRequest(
    @SerializedName("query")
    val query: FeedBackRequestQuery?
)
