/*
 * Pairs an optional route list with an optional live bus response. Both default to null, so either
 * can be set on its own.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse.BusRunLiveResponse
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.RouteListModel

data class MarkerModel (
    var routeList: RouteListModel? = null,
    var busList: BusRunLiveResponse? = null,
)
