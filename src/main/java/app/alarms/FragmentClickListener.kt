package app.alarms

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.i1_2
import app.busline.RouteSwitchAdapter
import app.dialogs2.DialogShowListener
import telvolin.IstanbulCardItem
import extensions.LocationExtensions as DeviceUtils
import app.util.hideSoftKeyboard
import com.google.android.gms.internal.cast.f0_2
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchFragment
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionFragment
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import com.cydavex.mobiett.ui.fragments.webview.WebViewFragment
import com.cydavex.otobusumnerede.R

/**
 * kind picks the branch and host must be the type that branch casts to, or onClick throws
 * ClassCastException. Any kind outside 0–5 treats host as a WebViewFragment.
 */
class FragmentClickListener(val kind: Int, val host: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = host as AddAlarmFragment
                // Only navigate while the add-alarm screen is the current destination
                val destination = f0_2.w(fragment).c()
                if (destination != null && destination.t == R.id.addAlarmFragment) {
                    val bundle = Bundle()
                    // The current day selection goes in the bundle so the day-select screen opens
                    // with it.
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
                // The keyboard is dismissed from both the search field and the history list.
                fragment.binding?.lineSearchLayout?.hideSoftKeyboard()
                fragment.binding?.historyList?.hideSoftKeyboard()
                fragment.baseSharedHelper.setNavigationSource("BusLinesAndBusStopSearch")
            }
            3 -> {
                EvalutionFragment.handleClick(host as EvalutionFragment, view)
            }
            4 -> {
                val fragment = host as TelleNoSearchFragment
                // Clicks that arrive while the fragment has no view are ignored.
                if (fragment.view != null) {
                    val locationPermissions = i1_2.I
                    // Only permissions not yet granted are collected, so the launcher asks for
                    // just those.
                    val neededPermissions: MutableList<String> = ArrayList()
                    for (s in locationPermissions) {
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), s) != PackageManager.PERMISSION_GRANTED) {
                            neededPermissions.add(s)
                        }
                    }
                    // Permissions come first, then location services, then the dialog. Each step
                    // returns, so one click does only one of them.
                    if (neededPermissions.isNotEmpty()) {
                        fragment.locationSettingsLauncher.a(neededPermissions.toTypedArray())
                        return
                    }
                    if (DeviceUtils.isLocationEnabled(fragment.requireContext())) {
                        fragment.navigateToSelectFromMap()
                        return
                    }
                    // Reached only when every permission is granted but location is switched off.
                    DialogShowListener.show(fragment.requireContext())
                }
            }
            5 -> {
                val fragment = host as IstanbulCardItem
                DeviceUtils.openLocationSettings(fragment.requireContext())
            }
            else -> {
                val fragment = host as WebViewFragment
                fragment.activity?.onBackPressed()
            }
        }
    }
}
