/*
 * Request body with no defaults, so callers must supply method and table, plus a Where filter and
 * permission data.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

import com.google.gson.annotations.SerializedName

data class QueryNotification(
    @SerializedName("method")
    val method: String,
    @SerializedName("table")
    val table: String,
    @SerializedName("where")
    val where: Where,
    @SerializedName("data")
    val data: DataPermissionForSettings
)
