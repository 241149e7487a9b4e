package app.routemap

import com.cydavex.mobiett.models.networkModels.response.buslinedetails.Data
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteRequest
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapVM

/**
 * Posts a "mainGetRoute" request that pairs this view model's directionCode with the given route; must
 * be called from a coroutine.
 */
suspend fun BusRouteMapVM.getRouteCoroutine(route: String) =
    api.getRoute(
        MainGetRouteRequest(
            "mainGetRoute",
            data = Data(
                kGUZERGAHNYONFK = this.directionCode,
                kHATSHATKODU = route
            )
        )
    )
