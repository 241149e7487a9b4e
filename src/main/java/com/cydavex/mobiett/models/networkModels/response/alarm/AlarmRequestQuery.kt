/*
 * Names a method and a table, with optional data and where items reusing AlarmResponseItem; both
 * default to null.
 */
package com.cydavex.mobiett.models.networkModels.response.alarm

import com.google.gson.annotations.SerializedName

data class AlarmRequestQuery(
    @SerializedName("method")
    val method: String?,
    @SerializedName("data")
    val data: AlarmResponseItem? = null,
    @SerializedName("table")
    val table: String?,
    @SerializedName("where")
    val where: AlarmResponseItem? = null
)
