/*
 * Gson payload sending all requested stop IDs under one dotted key as a JSON array.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_list.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopBasicListRequestData(
    @SerializedName("HATYONETIM.DURAK.ID")
    val durakIdList: List<String>
)
