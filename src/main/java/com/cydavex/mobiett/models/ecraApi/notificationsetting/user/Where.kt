/*
 * Filters by user and notification type, and SerializedName maps the camelCase properties to
 * lowercase JSON keys.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

import com.google.gson.annotations.SerializedName

data class Where(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("notificationtypeid")
    val notificationTypeId: String
)
