/*
 * Update filter whose lowercase property names mirror the keys that Where annotates.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

data class WhereUserUpdate(
        val notificationtypeid: String,
        val userid: String
)
