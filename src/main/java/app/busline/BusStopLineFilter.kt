/*
 * Filters a stop's live vehicle data by the lines the user has ticked: the ticked lines are copied
 * into allLines, matching live models are gathered and sorted, and the result goes to the list.
 */
package app.busline

import androidx.navigation.fragment.FragmentNavigator
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.Line
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.MetrobusLiveDataModel
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment

/**
 * Shows only the live data of the selected lines, or all live data when no line is selected.
 */
internal class BusStopLineFilter(
    private val fragment: BusStopDetailFragment,
) : (Line, Int, FragmentNavigator.Extras) -> Unit {

    override fun invoke(line: Line, position: Int, extras: FragmentNavigator.Extras) {
        // allLines is rebuilt on each call, so it always mirrors the current selected flags of
        // filteredLines.
        fragment.allLines.clear()
        fragment.allLines.addAll(
            fragment.filteredLines.filter { (it as Line).selected },
        )
        val arrayList = ArrayList<MetrobusLiveDataModel>()
        for (selectedLine in fragment.allLines) {
            for (locationModel in fragment.liveModels) {
                // Models of unticked lines are dropped, and a model whose code appears twice in
                // allLines is added twice.
                if (locationModel.code == selectedLine.code) {
                    arrayList.add(locationModel)
                }
            }
        }
        val list = ArrayList(
            arrayList.sortedWith(MetrobusLiveDataComparator<MetrobusLiveDataModel>()),
        )
        // With nothing ticked, the unfiltered and unsorted liveModels are shown instead of an
        // empty list.
        if (fragment.allLines.isEmpty()) {
            fragment.setLiveItems(fragment.liveModels)
        } else {
            fragment.setLiveItems(list)
        }
    }
}
