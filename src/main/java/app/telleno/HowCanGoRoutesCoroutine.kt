package app.telleno

import com.cydavex.mobiett.models.networkModels.response.telleNo.RoutesResponse
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragmentVM

/**
 * Routes between departure and arrival; a null endpoint puts the text "null" into the coordinate
 * pair. "walk" results are ordered here, other listed types go through sortRoutes.
 */
private suspend fun TelleNoFragmentVM.howCanGoRoutes() = api.getRoutes(
    baseUrl = "https://routes.example/router",
    from = "${departure?.point?.get(0)},${departure?.point?.get(1)}",
    to = "${arrival?.point?.get(0)},${arrival?.point?.get(1)}",
    mode = mode,
    date = date,
    roundTrip = isLoading.roundTrip,
    sort = routeType).let { response ->
    when (routeType) {
        "time","metro","transfer" -> sortRoutes(routes = response.routes)
        // walking routes are sorted here rather than by sortRoutes
        "walk" -> RoutesResponse(response.routes?.let { ArrayList(it.sortedWith(WalkDistanceComparator(sc.a_2()))) })
        else -> RoutesResponse(response.routes)
    }
}
