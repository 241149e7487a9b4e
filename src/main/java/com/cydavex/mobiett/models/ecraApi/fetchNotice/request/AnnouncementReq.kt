/*
 * Wraps a single Query as the top-level request object.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.request

data class AnnouncementReq(
    val query: Query
)
