/*
 * One click listener shared by several screens: kind picks the branch, and target is cast to the
 * type that branch expects, so a kind paired with the wrong target throws ClassCastException. Kind
 * 0 reloads bus positions on the line map and derives a direction code from the route code. Kind 1
 * opens the line spinner, 2 reloads a route map, 3 starts adding a favorite place after permission
 * and location checks, 4 opens location settings, and any other kind dismisses an announcement
 * dialog.
 */
package app.busline

import android.view.View
import androidx.core.content.ContextCompat
import extensions.LOCATION_PERMISSIONS
import app.dialogs2.DialogShowListener
import app.binding.AbstractBuslineDetailBinding
import app.dialogs.AnnouncementDialog
import enums.DirectionType
import app.bramerio.BrameRioFragment
import extensions.LocationExtensions as LocationUtils
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapFragment
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment

/**
 * Click handlers of several bus line, route map and favorites screens, selected by [kind].
 */
internal class ClickDispatcher(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as BusLineMapFragment
                if (fragment.lineCode != null) {
                    val viewModelField = fragment.viewModel
                    val code = fragment.lineCode ?: ""
                    viewModelField.getBusLineLoc(code)
                }
                if (fragment.routeCode != null) {
                    // The route code is read as three underscore-separated parts: parts[1] holds D
                    // or G and parts[2] must be D0.
                    val parts = fragment.routeCode!!.split("_")
                    if (parts.size == 3) {
                        // The enum name is computed and discarded; the branch value is the string
                        // on its last line. Both branches check "D0" with a zero, as the line map
                        // does.
                        val directionCode = if (parts[2] == "D0" && parts[1] == "D") {
                            DirectionType.ARRIVAL.name
                            "120"
                        } else if (parts[2] == "D0" && parts[1] == "G") {
                            // For example, X_G_D0 splits into [X, G, D0], so this branch gives
                            // 119.
                            DirectionType.DEPARTURE.name
                            "119"
                        } else {
                            parts[2] == "D0"
                            return
                        }
                        // Reached only for the D and G cases, giving 120 and 119; any other
                        // combination returned above without setting directionCode, and codes with
                        // a different part count are left alone.
                        fragment.directionCode = directionCode
                    }
                }
                return
            }
            1 -> {
                val binding = target as AbstractBuslineDetailBinding
                binding.lineSpinner.performClick()
                return
            }
            2 -> {
                val fragment = target as BusRouteMapFragment
                // Reloads what the screen loads on opening: the departures with a timetable and the route.
                fragment.busLineCode?.let { fragment.viewModel.loadLinesWithSchedule(it) }
                fragment.busLineCode?.let { fragment.viewModel.loadRoute(it) }
                return
            }
            3 -> {
                val fragment = target as FavoritesFragment
                // Clicks that arrive after the fragment's view is gone are ignored.
                if (fragment.view != null) {
                    // Collect the permissions that have not been granted yet
                    val list = ArrayList<String>()
                    // Only the first two entries of LOCATION_PERMISSIONS are checked; a result
                    // other than 0 (PERMISSION_GRANTED) marks a permission as still needed.
                    for (i in 0 until 2) {
                        val permission = LOCATION_PERMISSIONS[i]
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != 0) {
                            list.add(permission)
                        }
                    }
                    // Missing permissions are requested first; the add-place screen opens only
                    // when none are missing and location services are on, otherwise the dialog is
                    // shown.
                    if (ArrayList(list).isNotEmpty()) {
                        fragment.permissionLauncher.launch(ArrayList(list).toTypedArray<String>())
                    } else if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                        fragment.openAddPoiScreen()
                    } else {
                        DialogShowListener.show(fragment.requireContext())
                    }
                }
                return
            }
            4 -> {
                LocationUtils.openLocationSettings((target as BrameRioFragment).requireContext())
                return
            }
            else -> {
                (target as AnnouncementDialog).dismiss()
                return
            }
        }
    }
}
