/*
 * Subclasses ArrayList so a list of device setting items has its own named type.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

class NotificationSettingDeviceResponse : ArrayList<NotificationSettingDeviceResponseItem>()
