package com.cydavex.mobiett.models.networkModels.response.feedback.createUser

import i9.b_2

/**
 * The field is named queryFeedBack in code but mapped to "query" by the annotation.
 */
data class FeedBackRequest(
    @b_2("query") val queryFeedBack: FeedBackRequestQuery?
)
