package app.telleno

import com.cydavex.mobiett.models.networkModels.response.telleNo.RouteItem
import com.cydavex.mobiett.models.networkModels.response.telleNo.RoutesResponse
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragmentVM.Companion.sortRoutes
import comparisons.BaseComparator
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragmentVM

/**
 * Routes between departure and arrival; a null endpoint puts the text "null" into the coordinate
 * pair. "walk" results are ordered here, other listed types go through sortRoutes.
 */
private suspend fun TelleNoFragmentVM.howCanGoRoutes() = api.getRoutes(
    url = System.getProperty("app.routes.url", "http://127.0.0.1:8080/router"),
    from = "${departure?.point?.get(0)},${departure?.point?.get(1)}",
    to = "${arrival?.point?.get(0)},${arrival?.point?.get(1)}",
    time = time,
    date = date,
    isarrival = isArrival.get(),
    optimizefor = routeType).let { response ->
    when (routeType) {
        "time","metro","transfer" -> sortRoutes(this, response.routes)
        // walking routes are sorted here rather than by sortRoutes
        "walk" -> RoutesResponse(response.routes?.let { ArrayList(it.sortedWith(WalkDistanceComparator<RouteItem>(BaseComparator()))) })
        else -> RoutesResponse(response.routes)
    }
}

/** The request as the lambda that sendRequest runs. */
fun HowCanGoRoutesCoroutine(vm: TelleNoFragmentVM, completion: Any?): suspend () -> Any? = { vm.howCanGoRoutes() }
