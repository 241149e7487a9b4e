/*
 * Hands a tapped search result to the shared view model without recording history. It stamps the
 * fragment's directionType on the item, sends ARRIVAL to originItem and DEPARTURE to
 * destinationItem, then pops the screen.
 */
package app.telleno

import androidx.navigation.fragment.FragmentNavigator
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import enums.DirectionType

internal class SearchItemClickHandler(private val fragment: TelleNoSearchFragment) :
    (SearchItem?, Int, FragmentNavigator.Extras?) -> Unit {
    override fun invoke(
        result: SearchItem?, pos: Int, navigatorExtras: FragmentNavigator.Extras?
    ) {
        // A null result skips the stamp but still reaches setValue as null, and the screen still
        // closes.
        result?.directionType = fragment.directionType
        fragment.directionType?.let {
            if (it == DirectionType.ARRIVAL.name) {
                fragment.sharedVM.originItem.setValue(result)
            } else if (it == DirectionType.DEPARTURE.name) {
                fragment.sharedVM.destinationItem.setValue(result)
            }
        }
        fragment.requireActivity().onBackPressed()
    }
}
