/*
 * Pairs an optional clock label with a mutable list of timetable rows of another response type.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel

import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableResponseItem

import java.util.ArrayList

data class TimeMainLineSheludeTableList(
    val clock:String?,
    val list: ArrayList<GetTimeTableResponseItem>
)
