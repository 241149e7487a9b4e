/*
 * Wraps a Query, so a default instance describes the full notice lookup.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice

data class AnnouncementRequest(
    val query: Query = Query()
)
