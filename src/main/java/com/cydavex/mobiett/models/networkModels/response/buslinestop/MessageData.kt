/*
 * Pairs a door number string with a message content string.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

data class MessageData(
    val doorNumber: String,
    val messageContent: String
)
