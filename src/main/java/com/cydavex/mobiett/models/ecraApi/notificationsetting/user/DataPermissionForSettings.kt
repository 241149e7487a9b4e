/*
 * Holds the permission as a string, which Gson reads from the JSON key permission.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

import com.google.gson.annotations.SerializedName

data class DataPermissionForSettings(
    @SerializedName("permission")
    val permission: String
)
