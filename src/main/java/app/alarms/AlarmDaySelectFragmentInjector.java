/*
 * Component contract that injects an AlarmDaySelectFragment; HiltAlarmDaySelectFragment casts its
 * component to it.
 */
package app.alarms;

import com.cydavex.mobiett.ui.fragments.alarms.AlarmDaySelectFragment;

public interface AlarmDaySelectFragmentInjector {

    void inject(AlarmDaySelectFragment fragment);

}
