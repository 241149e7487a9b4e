/*
 * Holds the feedback-creation query as the single nullable top-level query property.
 */
package com.cydavex.mobiett.models.networkModels.response.feedback.createFeedbackData

data class CreateFeedback(var query: CreateFeedbackQuery?)
