/*
 * Holds an alias and an integer active flag; both are nullable but must be passed.
 */
package com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest

data class Where(
    var alias: String?,
    var isactive: Int?
) {
    override fun toString(): String {
        return "Where(alias=$alias, isactive=$isactive)"
    }
}
