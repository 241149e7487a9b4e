/*
 * Holds a list of Data rows and defaults to method create on table notificationsettingdevice.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

data class Query(
    val data: ArrayList<Data>,
    val method: String = "create",
    val table: String = "notificationsettingdevice"
)
