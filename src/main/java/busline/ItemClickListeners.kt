package busline

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchFragment

/** A found line picked from the main screen's search: its timetable opens. */
class DefaultItemClickListener(private val fragment: BuslineSearchFragment) : (Node?) -> Unit {
    override fun invoke(node: Node?) = fragment.navigateToSchedule(node)
}

/** A found line picked for an alarm or a favorite: it goes back to the screen that asked for it. */
open class AlarmsItemClickListener(private val fragment: BuslineSearchFragment) : (Node?) -> Unit {
    override fun invoke(node: Node?) {
        fragment.setFragmentResult("requestKey", bundleOf("bundleKey" to node))
        fragment.findNavController().popBackStack()
    }
}

class FavoritesItemClickListener(fragment: BuslineSearchFragment) : AlarmsItemClickListener(fragment)

/** A line picked from the search history: its timetable opens. */
class BuslineItemClickListener(private val fragment: BuslineSearchFragment) : (BuslineSearchItem, Int, androidx.navigation.fragment.FragmentNavigator.Extras) -> Unit {
    override fun invoke(item: BuslineSearchItem, position: Int, extras: androidx.navigation.fragment.FragmentNavigator.Extras) =
        fragment.navigateToSchedule(item.node)
}
