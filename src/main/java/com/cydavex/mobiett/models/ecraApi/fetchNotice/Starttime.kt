/*
 * Default condition is starttime <= now, in Unix seconds, read when each instance is built.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice

data class Starttime(
    val operator: String = "<=",
    val value: String = (System.currentTimeMillis() / 1000).toString()
)
