/*
 * Fetches the timetable for one line code through the view model's api as a suspend call.
 */
package com.cydavex.mobiett.ui.fragments.buslinedetails

import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableData
import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableRequestData

/**
 * Must be called from a coroutine; the result is whatever getTimeTable returns.
 */
suspend fun GetTimeTableCoroutine(viewModel: BuslineDetailVM, lineCode: String) = viewModel.api.getTimeTable(
    GetTimeTableRequestData("akyolbilGetTimeTable", GetTimeTableData(lineCode))
)
