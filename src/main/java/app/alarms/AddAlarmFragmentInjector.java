/*
 * Component contract that injects an AddAlarmFragment; HiltAddAlarmFragment casts its component to
 * it.
 */
package app.alarms;

import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment;

public interface AddAlarmFragmentInjector {

    void inject(AddAlarmFragment fragment);

}
