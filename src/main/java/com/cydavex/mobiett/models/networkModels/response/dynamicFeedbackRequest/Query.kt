/*
 * Pairs field names with a table and a Where filter; only `field` has a default.
 */
package com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest

data class Query(
    val field: Array<String>? = null,
    var table: String?,
    var where: Where?
) {
    override fun toString(): String {
        // contentToString prints the array's elements, or null for a null array, rather than the
        // array reference.
        return "Query(field=${field.contentToString()}, table=$table, where=$where)"
    }
}
