/*
 * Sends an alarm's on/off state to the server as an "update" query on the "alarm" table. The set
 * item carries only isActive, and the where item holds AppConfig.userId and the alarm id; the
 * request goes through the view model's getAlarmList service call.
 */
package app.alarms

import config.AppConfig
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmRequest
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmRequestQuery
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsVM

/**
 * The call's result is returned unchanged, and a null id goes into the where item as null.
 */
object ActivateAlarmCoroutine {
    /**
     * value is expected as 0 or 1 and becomes isActive.
     */
    suspend fun activateAlarm(alarmsViewModel: AlarmsVM, value: Int, id: String?) =
        alarmsViewModel.service.getAlarmList(
            AlarmRequest(
                AlarmRequestQuery(
                    "update",
                    AlarmResponseItem(
                        isActive = value
                    ),
                    "alarm",
                    AlarmResponseItem(
                        userid = AppConfig.userId,
                        alarmid = id
                    )
                )
            )
        )
}
