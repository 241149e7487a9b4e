package com.cydavex.mobiett.ui.fragments.busstopdetails

import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableData
import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableRequestData

/**
 * The parameter goes out as the line's code.
 */
suspend fun BusRouteMapVM.fetchTimeTable(lineCode: String) = api.getTimeTable(
    GetTimeTableRequestData(
        "akyolbilGetTimeTable",
        data = GetTimeTableData(
            hatKodu = lineCode
        )
    )
)
