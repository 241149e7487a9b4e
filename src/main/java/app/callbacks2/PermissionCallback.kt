/*
 * Handles location-permission results for four screens chosen by kind: 4, 3, 5 and any other
 * value. Each branch follows the same path. When every requested permission is granted and
 * location services are on, it starts that screen's location work. When location is off, it shows
 * a prompt. When a permission is denied and the activity is not finishing, it opens the settings
 * dialog. then and execute ignore kind and only cast target.
 */
package app.callbacks2

import androidx.activity.result.ActivityResultCallback
import androidx.datastore.preferences.protobuf.i1_2
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapFragment
import databinding.FragmentNearbyBinding
import eventstore.MetricsStore
import java.util.concurrent.CountDownLatch
import tasks.TaskContinuation
import tasks.TaskResult

// Shared callback class; kind selects which screen's permission result is handled.
class PermissionCallback(val kind: Int, val target: Any) :
    guard.LockGuard.GuardedBlock,
    TaskContinuation,
    ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        // Kind 5 here selects the search screen, unlike kind 5 in CallbackAdapter, and any
        // unlisted kind falls through to the nearby screen; target must match the branch or its
        // cast throws.
        when (kind) {
            4 -> {
                val f = target as com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment
                val perms = result as Map<String, Boolean>
                // An empty result map passes this check as fully granted.
                if (perms.values.all { it }) {
                    if (extensions.LocationExtensions.isLocationEnabled(f.requireContext())) {
                        // Only the favorites branch opens a screen directly instead of passing a
                        // location callback to i1_2.C.
                        f.openAddPoiScreen()
                    } else {
                        dialogs.LocationPrompt.show(f.requireContext())
                    }
                } else if (!f.requireActivity().isFinishing) {
                    f.showSettingDialogPermission()
                }
            }
            3 -> {
                val f = target as com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapFragment
                val perms = result as Map<String, Boolean>
                if (perms.values.all { it }) {
                    if (extensions.LocationExtensions.isLocationEnabled(f.requireContext())) {
                        // Each call builds a new LocationReceiver bound to f.
                        i1_2.C(f.activity, f.requireContext(), BusLineMapFragment.LocationReceiver(f))
                    } else {
                        dialogs.LocationPrompt.show(f.requireContext())
                    }
                } else if (!f.requireActivity().isFinishing) {
                    f.showSettingDialogPermission()
                }
            }
            5 -> {
                val f = target as com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
                val perms = result as Map<String, Boolean>
                if (perms.values.all { it }) {
                    if (extensions.LocationExtensions.isLocationEnabled(f.requireContext())) {
                        i1_2.C(f.activity, f.requireContext(), routing.SearchLocationCallback(f))
                    } else {
                        dialogs.LocationPrompt.show(f.requireContext())
                    }
                } else if (!f.requireActivity().isFinishing) {
                    f.showSettingDialogPermission()
                }
            }
            else -> {
                val f = target as nearby.NearbyFragment
                val perms = result as Map<String, Boolean>
                if (perms.values.all { it }) {
                    if (extensions.LocationExtensions.isLocationEnabled(f.requireContext())) {
                        // On success the map is made visible, since 0 is View.VISIBLE, and the
                        // permission layout is hidden; when location is off, the permission layout
                        // is shown again instead.
                        i1_2.C(f.activity, f.requireContext(), nearby.NearbyLocationCallback(f))
                        (f.binding as FragmentNearbyBinding?)?.nearestMap?.visibility = 0
                        (f.binding as FragmentNearbyBinding?)?.permissionLayout?.let { utils.ViewVisibility.hide(it) }
                    } else {
                        dialogs.LocationPrompt.show(f.requireContext())
                        (f.binding as FragmentNearbyBinding?)?.permissionLayout?.let { utils.ViewVisibility.show(it) }
                    }
                } else if (!f.requireActivity().isFinishing) {
                    f.showSettingDialogPermission()
                }
            }
        }
    }

    override fun then(result: TaskResult): Any? {
        val latch = target as CountDownLatch
        // The latch is counted down whether or not result succeeded, so a waiting thread is
        // released on failure too.
        latch.countDown()
        return null
    }

    override fun execute(): Any? {
        val store = target as MetricsStore
        // The metrics loaded here become the guarded block's return value.
        return store.loadMetrics()
    }
}
