/*
 * Carries one feedback entry's user id, form version id and data as nullable strings.
 */
package com.cydavex.mobiett.models.networkModels.response.feedback.createFeedbackData

data class CreateFeedbackData(var userid: String?, var formversionid: String?, var data: String?)
