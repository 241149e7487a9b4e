/*
 * With defaults, the filter keeps notices whose start-to-end window contains the moment of
 * construction.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice

data class Where(
    val starttime: Starttime = Starttime(),
    val endtime: Endtime = Endtime()
)
