package com.cydavex.mobiett.ui.fragments.busstopdetails

import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineRequest
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineRequestData

/**
 * The lineCode parameter is sent as routeCode, while the view model's own lineCode property is
 * sent as lineCode.
 */
suspend fun BusRouteMapVM.fetchMainLine(lineCode: String) = api.getLine(
    MainGetLineRequest(
        "mainGetLine_basic",
        data = MainGetLineRequestData(
            guzergah_yon = this@fetchMainLine.lineCode,
            hat_hat_kodu = lineCode
        )
    )
)
