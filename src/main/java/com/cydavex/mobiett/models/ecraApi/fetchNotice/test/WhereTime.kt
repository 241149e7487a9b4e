/*
 * Holds one comparison: an operator defaulting to empty and a value defaulting to
 * getValueIsnull().
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.test

data class WhereTime(
    val operator: String? = "",
    val value: String? = TestAnnouncementKt.getValueIsnull()
)
