/*
 * Writes the avrupa and anadolu traffic values into the fragment's traffic texts and level
 * indicators, handling each side on its own.
 */
package app.busline

import app.binding.BusStopDetailBaseBinding2
import app.utils.setTrafficLevel
import com.cydavex.mobiett.models.networkModels.response.traffic.TrafficResponse
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment

/**
 * Updates traffic card UI (Avrupa/Anadolu) on the given [BusStopDetailFragment].
 */
internal class TrafficViewUpdater(
    private val fragment: BusStopDetailFragment
) : (TrafficResponse) -> Unit {
    override fun invoke(response: TrafficResponse) {
        // A null value leaves that side's views unchanged. A value of 42 shows the text "%42" and
        // passes 42 to setTrafficLevel.
        response.avrupa?.toInt()?.let {
            // The cast is to a nullable type, so a null binding skips the update instead of
            // failing.
            with(fragment.binding as BusStopDetailBaseBinding2?) {
                this?.trafficAvText?.text = "%$it"
                this?.trafficAv?.apply { setTrafficLevel(it) }
            }
        }
        response.anadolu?.toInt()?.let {
            with(fragment.binding as BusStopDetailBaseBinding2?) {
                this?.trafficANText?.text = "%$it"
                this?.trafficAN?.apply { setTrafficLevel(it) }
            }
        }
    }
}
