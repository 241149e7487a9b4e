package app.alarms

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.FragmentNavigator
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment

// Switch action of an alarm row, bound to its AlarmsFragment
class ActivateAlarmItemReference(val receiver: AlarmsFragment) :
    (AlarmResponseItem?, Int, Boolean, FragmentNavigator.Extras?) -> Unit {
    override operator fun invoke(
        alarmResponseItem: AlarmResponseItem?,
        parametre: Int,
        value: Boolean,
        extras: FragmentNavigator.Extras?
    ) {
        val viewModel = receiver.getViewModel()
        // The boolean toggle is sent as 1 or 0, e.g. true becomes isActive = 1.
        val isActive = if (value) {
            1
        } else {
            0
        }
        // A null item yields a null alarm id, which is still passed on to the request.
        val id = alarmResponseItem?.alarmid
        // The activation result is delivered through activateAlarmResult rather than returned to
        // the caller.
        viewModel.sendRequest(viewModel.activateAlarmResult as MutableLiveData<Any>, false) {
            ActivateAlarmCoroutine.activateAlarm(viewModel, isActive, id)
        }
    }
}
