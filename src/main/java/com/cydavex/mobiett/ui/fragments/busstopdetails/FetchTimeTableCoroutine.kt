package com.cydavex.mobiett.ui.fragments.busstopdetails

import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableData
import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableRequestData

/**
 * Here the parameter goes out as lineCode, unlike fetchMainLine, which sends it as routeCode.
 */
suspend fun BusRouteMapVM.fetchTimeTable(lineCode: String) = api.getTimeTable(
    GetTimeTableRequestData(
        "akyolbilGetTimeTable",
        data = GetTimeTableData(
            hatKodu = lineCode
        )
    )
)
