/*
 * A mutable holder whose three fields all default to null, so it can be built empty and filled in
 * later.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationInData

data class NotificationInfoData(
    var lineId: String? = null,
    var busStopId: String? = null,
    var url: String? = null
)
