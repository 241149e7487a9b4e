package com.cydavex.mobiett.models.networkModels.response.feedback.createUser

import com.cydavex.mobiett.models.networkModels.response.feedback.FeedBackListItem
import i9.b_2

/**
 * Annotations map userData to "data"; renaming properties keeps the wire names unchanged.
 */
data class FeedBackRequestQuery(
    @b_2("method") val method: String?,
    @b_2("data") val userData: FeedBackListItem?,
    @b_2("table") val table: String?
)
