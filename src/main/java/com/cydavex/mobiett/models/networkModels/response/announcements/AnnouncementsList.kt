/*
 * One page of announcements, with its page number and total count.
 */
package com.cydavex.mobiett.models.networkModels.response.announcements

data class AnnouncementsList(
    var Items: List<Item>? = listOf(),
    var Page: Int? = 0,
    var TotalCount: Int? = 0
)
