/*
 * Builds and sends the server request that removes one alarm from the user's list, finding the
 * alarm by its row position in the view model's alarmItems.
 */
package app.alarms

import config.AppConfig
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmRequest
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmRequestQuery
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsVM

/**
 * Deletion is an "update" that sets isDelete = 1, matched by user id and the alarm id at
 * position.
 */
object DeleteAlarmCoroutine {
    /**
     * getOrNull keeps a bad position from throwing. For example, position 5 with three items gives
     * a null alarmid in the where item, and the request is still sent.
     */
    suspend fun deleteAlarm(alarmsViewModel: AlarmsVM, position: Int) =
        alarmsViewModel.service.getAlarmList(
            AlarmRequest(
                AlarmRequestQuery(
                    "update",
                    AlarmResponseItem(
                        isDelete = 1
                    ),
                    "alarm",
                    AlarmResponseItem(
                        userid = AppConfig.userId,
                        alarmid = alarmsViewModel.alarmItems.getOrNull(position)?.alarmid
                    )
                )
            )
        )
}
