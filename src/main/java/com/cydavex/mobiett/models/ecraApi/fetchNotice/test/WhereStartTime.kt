/*
 * Keeps notices whose start time is at or before now, or equals getValueIsnull(), joined by "||".
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.test

/**
 * Each default instance takes its own now reading, in whole seconds, as a string.
 */
data class WhereStartTime(
    val where: List<WhereTime> = listOf(
        WhereTime("<=", (System.currentTimeMillis() / 1000).toString()),
        WhereTime("==", TestAnnouncementKt.getValueIsnull())
    ),
    val operator: String = "||"
)
