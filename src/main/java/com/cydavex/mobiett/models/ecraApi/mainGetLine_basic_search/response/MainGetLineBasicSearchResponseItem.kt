/*
 * One parsed line-search result, which converts into the shared Node type used by BaseNodeItem
 * code.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.response

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node
import base.BaseNodeItem
import com.google.gson.annotations.SerializedName

data class MainGetLineBasicSearchResponseItem(
    @SerializedName("HAT_HAT_ADI")
    val hatAdi: String?,
    @SerializedName("HAT_HAT_KODU")
    val hatKodu: String?,
    @SerializedName("HAT_ID")
    val hatID: Int?
) : BaseNodeItem() {
    /**
     * Fills Node by position: code second, ID string sixth, name ninth, the rest null; a null
     * hatID becomes the text "null".
     */
    override fun toNode(): Node {
        return Node(
            null, hatKodu, null, null, null,
            hatID.toString(), null, null, hatAdi, null
        )
    }
}
