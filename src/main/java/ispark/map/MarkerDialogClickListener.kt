/*
 * Click handler shared by marker pop-up buttons, with its behaviour chosen by kind. Kind 0 treats
 * the host as the parking map, starts driving navigation to the marker's tagged point and closes
 * the dialog. Any other value treats the host as the metrobus stops screen and opens the stop
 * detail screen. Both branches cast the host and the tag, so a mismatched kind throws
 * ClassCastException.
 */
package ispark.map

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import com.google.android.gms.maps.model.Marker
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.responseModel.MetrobusStopResponseItem
import com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsFragment
import com.cydavex.mobiett.utils.MapUtils
import geo.MapPoint as NMLocationItem
import com.cydavex.otobusumnerede.R
import androidx.navigation.fragment.findNavController

internal class MarkerDialogClickListener(
    private val host: BaseFragment<*, *>,
    private val marker: Marker,
    private val dialog: Dialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val self = host as IsparkPointsMapFragment
                val item = marker.tag as NMLocationItem
                MapUtils.launchNavigation(item, "driving")
                dialog.dismiss()
            }

            else -> {
                val self = host as MetrobusStopsFragment
                val destination = self.findNavController().currentDestination
                // Navigates only while the stops screen is still the current destination, so a tap
                // after the screen has changed fires no action; the dialog is dismissed either
                // way.
                if (destination != null && destination.id == R.id.metrobusStopsFragment) {
                    val item = marker.tag as MetrobusStopResponseItem
                    self.navigateFragment(
                        R.id.action_metrobusStopsFragment_to_metrobusStopDetailFragment,
                        Bundle().apply {
                            putString("BUSLINE_NAME", item.durakAdı)
                            putString("BUSLINE_CODE", item.durakKodu.toString())
                            putString("BUSLINE_DIRECTION", "119")
                            putString("SCREEN_TITLE", self.getString(R.string.bus_stop_detail_title))
                        },
                        null,
                    )
                }
                dialog.dismiss()
            }
        }
    }
}
