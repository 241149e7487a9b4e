package com.cydavex.mobiett.models.networkModels.response.feedback

import i9.b_2

/**
 * Query envelope: method and table name the operation, data carries values, where carries the
 * filter; both item fields default to null.
 */
class FeedBackRequestQuery(
    @b_2("method")
    val method: String?,
    @b_2("data")
    val data: FeedBackResponseItem? = null,
    @b_2("table")
    val table: String?,
    @b_2("where")
    val where: FeedBackResponseItem? = null
)
