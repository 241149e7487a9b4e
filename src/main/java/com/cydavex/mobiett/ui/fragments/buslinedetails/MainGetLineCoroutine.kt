/*
 * Requests basic line data through the view model's api, sending both the line id and the line
 * code.
 */
package com.cydavex.mobiett.ui.fragments.buslinedetails

import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineRequest
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineRequestData

/**
 * busLineId is read from the view model at call time, not captured earlier.
 */
suspend fun MainGetLineCoroutine(viewModel: BuslineDetailVM, lineCode: String) = viewModel.api.getLine(
    MainGetLineRequest("mainGetLine_basic", MainGetLineRequestData(hat_id = viewModel.busLineId, hat_hat_kodu = lineCode))
)
