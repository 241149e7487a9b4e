package app.utils

import com.cydavex.mobiett.models.networkModels.response.announcement_and_notification.NotificationList

class NotificationListType : com.google.gson.reflect.TypeToken<NotificationList>()
