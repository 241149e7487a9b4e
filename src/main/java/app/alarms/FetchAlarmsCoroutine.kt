package app.alarms

import config.AppConfig
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmRequest
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmRequestQuery
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsVM

/**
 * Uses named arguments, so the method is "fetch" and the query filters only by the current user
 * id.
 */
object FetchAlarmsCoroutine {
    /**
     * Goes through the same getAlarmList endpoint as update and delete; the query body decides the
     * action.
     */
    suspend fun getAlarms(alarmsViewModel: AlarmsVM) =
        alarmsViewModel.service.getAlarmList(
            AlarmRequest(
                AlarmRequestQuery(
                    table = "alarm",
                    method = "fetch",
                    where = AlarmResponseItem(
                        userid = AppConfig.userId
                    )
                )
            )
        )
}
