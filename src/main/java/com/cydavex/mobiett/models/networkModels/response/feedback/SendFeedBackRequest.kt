package com.cydavex.mobiett.models.networkModels.response.feedback

import i9.b_2

/**
 * Wraps the query under a "query" key; a null query is allowed by the type.
 */
class SendFeedBackRequest(
    @b_2("query")
    val query: FeedBackRequestQuery?
)
