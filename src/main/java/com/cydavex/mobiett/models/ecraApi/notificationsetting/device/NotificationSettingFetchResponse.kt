/*
 * Subclasses ArrayList so a list of fetched setting items has its own named type.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

class NotificationSettingFetchResponse : ArrayList<NotificationSettingFetchResponseItem>()
