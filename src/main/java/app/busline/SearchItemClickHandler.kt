/*
 * Routes a tap on a search row. In favorites mode the item is added to favorites; otherwise it
 * goes to the fragment's clickHandler. The position and transition extras are accepted but not
 * used.
 */
package app.busline

import androidx.navigation.fragment.FragmentNavigator
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch

class SearchItemClickHandler(
    val searchFragment: BuslinesAndBusStopSearch,
) : Function3<BuslineSearchItem, Int, FragmentNavigator.Extras, Unit> {
    override fun invoke(
        item: BuslineSearchItem,
        position: Int,
        extras: FragmentNavigator.Extras,
    ) {
        val isFavoriteMode = searchFragment.isFavoritesMode()
        val fragment = searchFragment
        if (isFavoriteMode) {
            fragment.addToFavorites(item)
        } else {
            fragment.clickHandler(item)
        }
    }
}
