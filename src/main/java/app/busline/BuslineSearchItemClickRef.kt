package app.busline

import android.widget.EditText
import androidx.navigation.fragment.FragmentNavigator
import com.google.maps.android.R
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch

/**
 * Handles a click on a search result: stores the item, clears the search text and opens the item.
 */
internal class BuslineSearchItemClickRef(
    private val search: BuslinesAndBusStopSearch,
) : (BuslineSearchItem, Int, FragmentNavigator.Extras) -> Unit {

    /**
     * The item is saved before the search text is cleared, so clearing cannot affect what gets
     * stored; position and extras are not used.
     */
    override fun invoke(item: BuslineSearchItem, position: Int, extras: FragmentNavigator.Extras) {
        search.baseSharedHelper.saveBusLineSearch(item)
        search.binding?.let {
            // Skipped when the view binding is gone, but the click handler still runs.
            it.searchView.findViewById<EditText>(R.id.search_src_text).text.clear()
        }
        search.clickHandler(item)
    }
}
