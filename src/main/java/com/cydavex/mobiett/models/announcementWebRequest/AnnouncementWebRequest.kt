/*
 * Request model whose alias defaults to "webAnnouncements" and data to an empty PageData.
 */
package com.cydavex.mobiett.models.announcementWebRequest

data class AnnouncementWebRequest(
    var alias: String? = "webAnnouncements",
    var data: PageData? = PageData())
