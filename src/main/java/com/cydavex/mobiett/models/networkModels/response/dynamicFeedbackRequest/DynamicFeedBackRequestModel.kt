/*
 * Wraps one nullable Query, which callers must pass because it has no default.
 */
package com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest

data class DynamicFeedBackRequestModel(
    var query: Query?
) {
    override fun toString(): String {
        return "DynamicFeedBackRequestModel(query=$query)"
    }
}
