/*
 * Models one stop from the search response, read from its flat column keys, and turns it into the
 * shared Node type by overriding BaseNodeItem's toNode.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.response

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node

import base.BaseNodeItem

import com.google.gson.annotations.SerializedName

data class MainGetBusStopBasicSearchResponseItem(
    @SerializedName("DURAK_ADI")
    val durakAdi: String?,
    @SerializedName("DURAK_DURAK_KODU")
    val durakKodu: Int?,
    @SerializedName("DURAK_DURAK_TIPI")
    val durakTipi: Int?,
    @SerializedName("DURAK_YON_BILGISI")
    val durakYon: String?,
    @SerializedName("DURAK_ID")
    val durakID: Int?,
    @SerializedName("ILCELER_ILCEADI")
    val ilceAdi: String?

) : BaseNodeItem() {
    /**
     * Fills five of Node's ten positional arguments from this item and passes null for the rest; a
     * null code or ID becomes the text "null", because Kotlin's toString accepts a nullable
     * receiver.
     */
    override fun toNode(): Node {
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
