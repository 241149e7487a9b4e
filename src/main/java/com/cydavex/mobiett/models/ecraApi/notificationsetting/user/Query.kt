/*
 * Request body carrying Data rows, defaulting to a create on notificationsettinguser.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

data class Query(
    val data: ArrayList<Data>,
    val method: String = "create",
    val table: String = "notificationsettinguser"
)
