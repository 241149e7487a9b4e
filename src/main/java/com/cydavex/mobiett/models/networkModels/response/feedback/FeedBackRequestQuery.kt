/*
 * Describes one query as a method name and a table name. FeedBackResponseItem objects fill its
 * data and where parts, and either may be null.
 */
package com.cydavex.mobiett.models.networkModels.response.feedback

import com.google.gson.annotations.SerializedName

class FeedBackRequestQuery(
    @SerializedName("method")
    val method: String?,
    @SerializedName("data")
    val data: FeedBackResponseItem? = null,
    @SerializedName("table")
    val table: String?,
    @SerializedName("where")
    val where: FeedBackResponseItem? = null
)
