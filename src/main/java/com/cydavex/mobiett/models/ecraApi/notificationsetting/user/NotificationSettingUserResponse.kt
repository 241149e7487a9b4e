/*
 * Named list type of NotificationSettingUserResponseItem rows, giving a concrete class for the
 * array response.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

class NotificationSettingUserResponse : ArrayList<NotificationSettingUserResponseItem>()
