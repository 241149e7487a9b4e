/*
 * Turns a device location fix into a search result labelled as the current location, hands it to
 * the shared view model and pops the search screen. An ARRIVAL direction type fills originItem and
 * DEPARTURE fills destinationItem; any other value stores nothing but still navigates back.
 */
package app.telleno

import android.location.Location
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import com.cydavex.otobusumnerede.R
import java.math.BigDecimal
import enums.DirectionType

internal class CurrentLocationCallback(
    private val fragment: TelleNoSearchFragment
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        val activeList = ArrayList<BigDecimal?>()
        // Building from the string keeps the double's decimal form rather than its exact binary
        // value; latitude sits at index 0, longitude at 1.
        activeList.add(0, BigDecimal(location.latitude.toString()))
        activeList.add(1, BigDecimal(location.longitude.toString()))
        val arrivedPoint =
            fragment.resources.getString(R.string.how_to_go_current_location)
        val result = SearchItem(null, arrivedPoint, null, activeList, null, fragment.directionType)
        if (fragment.directionType == DirectionType.ARRIVAL.name)
            fragment.sharedVM.originItem.setValue(result)
        else if (fragment.directionType == DirectionType.DEPARTURE.name)
            fragment.sharedVM.destinationItem.setValue(result)
        fragment.requireActivity().onBackPressed()
    }
}
