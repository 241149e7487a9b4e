package app.busline

import com.cydavex.mobiett.models.networkModels.response.buslinedetails.Data
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteRequest
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailVM

/**
 * Fetches the route for a line.
 */
internal suspend fun RouteFirstFetch(vm: BuslineDetailVM, routeCode: String) = vm.api.getRoute(
    MainGetRouteRequest(
        "mainGetRoute",
        Data(
            kHATSHATKODU = vm.directionCode,
            kGUZERGAHSGUZERGAHKODU = routeCode
        )
    )
)
