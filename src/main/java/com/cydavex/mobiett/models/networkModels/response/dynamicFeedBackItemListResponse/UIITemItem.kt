/*
 * Each instance holds one item's settings as nullable strings, so a field that is absent stays
 * null, including the flag-like `required`.
 */
package com.cydavex.mobiett.models.networkModels.response.dynamicFeedBackItemListResponse

data class UIITemItem(
    var inputId: String? = null,
    var placeholder: String? = null,
    var qrCodeKey: String? = null,
    var required: String? = null,
    var title: String? = null,
    var type: String? = null,
    var serviceAlias: String? = null,
    var serviceParameter: String? = null,
    var valueKey: String? = null
) {
    override fun toString(): String {
        // Lists every constructor property in declaration order, in the same format a data class
        // prints by default.
        return "UIITemItem(inputId=$inputId, placeholder=$placeholder, qrCodeKey=$qrCodeKey, required=$required, title=$title, type=$type, serviceAlias=$serviceAlias, serviceParameter=$serviceParameter, valueKey=$valueKey)"
    }
}
