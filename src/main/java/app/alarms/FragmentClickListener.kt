/*
 * One click listener shared by several screens, dispatching on `kind`. It opens day selection from
 * the add-alarm form, forwards a route switch, clears line-search history, lets the evaluation
 * screen handle its own click, starts picking a location on the map after checking permission and
 * settings, opens the device location settings, or goes back from the web view. `host` is cast per
 * branch, so a `kind` that does not match its host throws when the view is tapped.
 */
package app.alarms

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import extensions.LOCATION_PERMISSIONS
import app.busline.RouteSwitchAdapter
import app.dialogs2.DialogShowListener
import telvolin.IstanbulCardItem
import extensions.LocationExtensions as DeviceUtils
import extensions.hide
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchFragment
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionFragment
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import com.cydavex.mobiett.ui.fragments.webview.WebViewFragment
import com.cydavex.otobusumnerede.R

class FragmentClickListener(val kind: Int, val host: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = host as AddAlarmFragment
                // Only navigate while the add-alarm screen is the current destination
                val destination = fragment.findNavController().currentDestination
                // After a first tap has navigated, the current destination is no longer the
                // add-alarm screen. A quick second tap is therefore ignored instead of navigating
                // twice.
                if (destination != null && destination.id == R.id.addAlarmFragment) {
                    val bundle = Bundle()
                    // The day list goes to the day-selection screen under the key "DAY_LIST".
                    bundle.putParcelableArrayList("DAY_LIST", fragment.days)
                    fragment.navigateFragment(R.id.action_addAlarm_to_alarmDaySelect, bundle, null)
                }
            }
            1 -> {
                val adapter = host as RouteSwitchAdapter
                adapter.onSwitchClick()
            }
            2 -> {
                val fragment = host as BuslineSearchFragment
                // Clearing the history hides its section and the list, and drops the stored lines.
                fragment.binding?.lineSearchLayout?.hide()
                fragment.binding?.historyList?.hide()
                // Removes the stored search history entry from shared storage.
                fragment.baseSharedHelper.removeKey("BusLinesAndBusStopSearch")
            }
            3 -> {
                EvalutionFragment.handleClick(host as EvalutionFragment, view)
            }
            4 -> {
                val fragment = host as TelleNoSearchFragment
                // Does nothing once the fragment's view is gone, since the steps below need its
                // context.
                if (fragment.view != null) {
                    val locationPermissions = LOCATION_PERMISSIONS
                    val neededPermissions: MutableList<String> = ArrayList()
                    // Collects only the location permissions not yet granted. If any are missing,
                    // only those are requested and the tap ends; the next tap checks again.
                    for (s in locationPermissions) {
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), s) != PackageManager.PERMISSION_GRANTED) {
                            neededPermissions.add(s)
                        }
                    }
                    if (neededPermissions.isNotEmpty()) {
                        fragment.locationSettingsLauncher.launch(neededPermissions.toTypedArray())
                        return
                    }
                    // With all permissions granted, the map picker opens if location services are
                    // on. Otherwise a dialog is shown instead.
                    if (DeviceUtils.isLocationEnabled(fragment.requireContext())) {
                        fragment.navigateToSelectFromMap()
                        return
                    }
                    DialogShowListener.show(fragment.requireContext())
                }
            }
            5 -> {
                val fragment = host as IstanbulCardItem
                DeviceUtils.openLocationSettings(fragment.requireContext())
            }
            else -> {
                val fragment = host as WebViewFragment
                // Does nothing when the fragment is no longer attached to an activity.
                fragment.activity?.onBackPressed()
            }
        }
    }
}
