package com.cydavex.mobiett.ui.fragments.busstopdetails

import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineRequest
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineRequestData

/**
 * The lineCode parameter is sent as the line's code, and the view model's directionCode as the
 * direction.
 */
suspend fun BusRouteMapVM.fetchMainLine(lineCode: String) = api.getLine(
    MainGetLineRequest(
        "mainGetLine_basic",
        data = MainGetLineRequestData(
            guzergah_yon = this@fetchMainLine.directionCode,
            hat_hat_kodu = lineCode
        )
    )
)
