/*
 * Holds the route screen's state: the chosen stops, the date and time strings, the preference tab
 * and its route type string, and a LiveData of routes the fragment observes. sortRoutes wraps a
 * route list in a response ordered by a duration comparator.
 */
package com.cydavex.mobiett.ui.fragments.telleno

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import app.telleno.RouteDurationComparator
import com.cydavex.mobiett.models.networkModels.response.telleNo.RouteItem
import com.cydavex.mobiett.models.networkModels.response.telleNo.RoutesResponse
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import comparisons.BaseComparator
import java.util.ArrayList

class TelleNoFragmentVM(
    val api: IettApiService
) : BaseViewModel() {

    companion object {

        @JvmStatic
        fun sortRoutes(cache: TelleNoFragmentVM, data: ArrayList<RouteItem>?): RoutesResponse {
            return if (data != null)
                RoutesResponse(
                    ArrayList(
                        data.sortedWith(
                            RouteDurationComparator(BaseComparator(), cache)
                        )
                    )
                )
            else
                RoutesResponse(data)
        }
    }

    var selectedTab = 0

    var departure: SearchItem? = null
    var arrival: SearchItem? = null
    /**
     * Lateinit fields, so they must be assigned before being read. The fragment's prepareView sets
     * both.
     */
    lateinit var date: String
    lateinit var time: String

    val routes = MutableLiveData<RoutesResponse>()

    /**
     * Holds one of "time", "walk", "transfer" or "metro", matching tab positions 0 to 3 in
     * selectedTab.
     */
    var routeType = "time"

    val isArrival = ObservableBoolean(false)
}
