/*
 * Component contract that injects an AlarmsFragment; HiltAlarmsFragment casts its component to it.
 */
package app.alarms;

import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment;

public interface AlarmsFragmentInjector {

    void inject(AlarmsFragment alarmsFragment);

}
