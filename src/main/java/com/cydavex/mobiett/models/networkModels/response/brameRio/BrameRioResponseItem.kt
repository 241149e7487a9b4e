/*
 * Pairs one bus stop with a list of bus lines and a distance.
 */
package com.cydavex.mobiett.models.networkModels.response.brameRio

import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.BusLine

data class BrameRioResponseItem(
    val busStop: BusStop,
    val busStopFindAllBusLines: List<BusLine>,
    val distance: Double
)
