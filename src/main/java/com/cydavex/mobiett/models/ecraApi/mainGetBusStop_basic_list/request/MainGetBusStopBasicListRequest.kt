/*
 * Request envelope for several stops by ID; the alias defaults to the single-stop query name.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_list.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopBasicListRequest(
    @SerializedName("alias")
    val alias: String = "mainGetBusStop_basic",
    @SerializedName("data")
    val data: MainGetBusStopBasicListRequestData?
)
