/*
 * Names a list of UIITemItem; both overrides simply pass through to ArrayList.
 */
package com.cydavex.mobiett.models.networkModels.response.dynamicFeedBackItemListResponse

class UIItemResponse : ArrayList<UIITemItem>() {
    override fun removeAt(index: Int): UIITemItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
