/*
 * Keeps notices whose end time is at or after now, or equals getValueIsnull(), joined by "||".
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.test

/**
 * Now is read whenever the default is built, so 5999 ms becomes "5".
 */
data class WhereEndTime(
    val where: List<WhereTime> = listOf(
        WhereTime(">=", (System.currentTimeMillis() / 1000).toString()),
        WhereTime("==", TestAnnouncementKt.getValueIsnull())
    ),
    val operator: String = "||"
)
