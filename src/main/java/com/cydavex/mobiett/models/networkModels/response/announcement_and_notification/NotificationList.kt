/*
 * Concrete list type that Gson can fill from a JSON array of notification items.
 */
package com.cydavex.mobiett.models.networkModels.response.announcement_and_notification

class NotificationList: ArrayList<NotificationListResponseItem>()
