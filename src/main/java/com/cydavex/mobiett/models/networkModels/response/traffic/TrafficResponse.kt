/*
 * Gson maps the JSON keys TI, TI_An and TI_Av to nullable integers.
 */
package com.cydavex.mobiett.models.networkModels.response.traffic

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON keep their default of 0.
 */
data class TrafficResponse(
        @SerializedName("TI")
        var TI: Int?=0,
        @SerializedName("TI_An")
        var anadolu: Int?=0,
        @SerializedName("TI_Av")
        var avrupa: Int?=0
)
