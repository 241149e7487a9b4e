/*
 * Wraps a Query under a query property, so the default nests every default below.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.test

data class TestAnnouncement(val query: Query = Query())
