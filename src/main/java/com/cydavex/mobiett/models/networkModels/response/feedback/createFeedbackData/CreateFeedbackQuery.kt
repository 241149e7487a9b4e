/*
 * Groups a feedback entry with nullable method and table strings into one query.
 */
package com.cydavex.mobiett.models.networkModels.response.feedback.createFeedbackData

data class CreateFeedbackQuery(
    var data: CreateFeedbackData?,
    var method: String?,
    var table: String?
)
