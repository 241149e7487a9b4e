package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.response

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node

import node.NodeConvertible

import serialization.JsonName

/**
 * Numeric code, type and ID arrive as integers and stay nullable if a field is absent.
 */
data class MainGetBusStopBasicSearchResponseItem(
    @JsonName("DURAK_ADI")
    val durakAdi: String?,
    @JsonName("DURAK_DURAK_KODU")
    val durakKodu: Int?,
    @JsonName("DURAK_DURAK_TIPI")
    val durakTipi: Int?,
    @JsonName("DURAK_YON_BILGISI")
    val durakYon: String?,
    @JsonName("DURAK_ID")
    val durakID: Int?,
    @JsonName("ILCELER_ILCEADI")
    val ilceAdi: String?

) : NodeConvertible() {
    override fun toNode(): Node {
        // Positional Node fields. A null Int becomes the text "null" through toString, so code and
        // ID are never null strings here.
        return Node(
            null,
            durakKodu.toString(),
            ilceAdi,
            durakYon,
            null,
            durakID.toString(),
            null,
            null,
            durakAdi,
            null
        )
    }
}
