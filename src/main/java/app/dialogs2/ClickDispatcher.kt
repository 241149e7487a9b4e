/*
 * Routes clicks from several screens through one View.OnClickListener, choosing the action by the
 * integer type given at construction and casting target to the class that type expects. Type 1
 * toggles the add-alarm direction, 2 focuses the search field, 3 forwards to the evaluation
 * handler, 4 starts a current-location lookup, 5 opens a store listing, 0 runs the error dialog's
 * retry, and any other value dismisses an AlertDialog. A target that does not match its type
 * throws ClassCastException on the first click.
 */
package app.dialogs2

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import extensions.LOCATION_PERMISSIONS
import app.telleno.CurrentLocationCallback
import extensions.requestCurrentLocation
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchFragment
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionFragment
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import telvolin.IstanbulCardItem
import enums.DirectionType
import extensions.LocationExtensions.isLocationEnabled

internal class ClickDispatcher(private val target: View.OnCreateContextMenuListener, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {


            1 -> {
                val fragment = target as AddAlarmFragment
                val vm = fragment.viewModel
                // Each tap toggles between departure and arrival, pushes the new value to
                // directionLiveData and loads the stops of that direction.
                vm.direction = if (vm.direction == DirectionType.DEPARTURE) DirectionType.ARRIVAL else DirectionType.DEPARTURE
                vm.directionLiveData.value = vm.direction
                vm.getStops(fragment.selectedNode?.code, vm.direction)
                return
            }
            // Only moves focus to the search field; a null binding or search view makes this a
            // no-op.
            2 -> {
                val fragment = target as BuslineSearchFragment
                fragment.binding?.searchView?.requestFocus()
                return
            }
            3 -> {
                val fragment = target as EvalutionFragment
                EvalutionFragment.handleClick(fragment, v)
                return
            }
            4 -> {
                val fragment = target as TelleNoSearchFragment
                // Runs only while the fragment has a view; otherwise the click is ignored.
                if (fragment.getView() != null) {
                    val strArr = LOCATION_PERMISSIONS

                    val arrayList = ArrayList<String>()
                    var i = 0
                    // Checks the first two entries of LOCATION_PERMISSIONS and collects those not
                    // granted (any result other than 0, PERMISSION_GRANTED), then on the last pass
                    // picks exactly one outcome and breaks.
                    while (true) {
                        val length = 2
                        if (i < length) {
                            val str = strArr[i]
                            if (ContextCompat.checkSelfPermission(fragment.requireContext(), str) != 0) {
                                arrayList.add(str)
                            }
                            i++
                        } else {
                            val length = arrayList.size
                            // Missing permissions are requested first; for example, if one of the
                            // two is denied, a one-element array is launched and no location is
                            // read on this click.
                            if (length > 0) {
                                fragment.permissionLauncher.launch(arrayList.toTypedArray())
                            } else if (isLocationEnabled(
                                    fragment.requireContext()
                                )
                            ) {
                                // All permissions granted and location services on: the current
                                // location reaches the fragment through CurrentLocationCallback.
                                requestCurrentLocation(
                                    fragment.getActivity(),
                                    fragment.requireContext(),
                                    CurrentLocationCallback(fragment)
                                )
                            } else {
                                // Location services off: a dialog is shown instead of a location
                                // request.
                                DialogShowListener.show(fragment.requireContext())
                            }
                            break
                        }
                    }

                }
                return
            }
            5 -> {
                val fragment = target as IstanbulCardItem
                // Tries the store app's market URI first; if no activity can handle it, the same
                // listing is opened as a web URL.
                try {
                    fragment.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.belbim.istanbulkart")
                        )
                    )
                } catch (e: android.content.ActivityNotFoundException) {
                    fragment.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.belbim.istanbulkart")
                        )
                    )
                }
                return
            }
            0 -> {
                val errorDialog = target as ErrorDialog
                val retryAction = errorDialog.retryAction
                // Without a retryAction the click does nothing and the dialog stays open, since
                // ErrorDialog is not cancelable.
                if (retryAction != null) {
                    retryAction.invoke()
                    errorDialog.dismiss()
                }
            }
            else -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
        }
    }
}
