package app.alarms

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.FragmentNavigator
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to AlarmsFragment.onActivateAlarmItem
class ActivateAlarmItemReference(alarmsFragment: AlarmsFragment) :
    FunctionReferenceImpl(
        4,
        alarmsFragment,
        AlarmsFragment::class.java,
        "onActivateAlarmItem",
        "onActivateAlarmItem(Lcom/cydavex/mobiett/models/networkModels/response/alarm/AlarmResponseItem;IZLandroidx/navigation/fragment/FragmentNavigator\$Extras;)V",
        0
    ), (AlarmResponseItem?, Int, Boolean, FragmentNavigator.Extras?) -> Unit {
    /**
     * Matches the arity 4 passed to FunctionReferenceImpl; the descriptor string must keep the
     * same parameter order and types.
     */
    override operator fun invoke(
        alarmResponseItem: AlarmResponseItem?,
        parametre: Int,
        value: Boolean,
        extras: FragmentNavigator.Extras?
    ) {
        val viewModel = (this.receiver as AlarmsFragment).viewModel
        // The boolean toggle is sent as 1 or 0, e.g. true becomes isSendNotification = 1.
        val isActive = if (value) {
            1
        } else {
            0
        }
        // A null item yields a null alarm id, which is still passed on to the request.
        val id = alarmResponseItem?.alarmid
        // The activation result is delivered through activateAlarmResult rather than returned to
        // the caller.
        viewModel.sendRequest(viewModel.addedAlarms as MutableLiveData<Any>, false) {
            ActivateAlarmCoroutine.activateAlarm(viewModel, isActive, id)
        }
    }
}
