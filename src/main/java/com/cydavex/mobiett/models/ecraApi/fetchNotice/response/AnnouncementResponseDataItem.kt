/*
 * Flat record for one response entry. Every property is a nullable var with a default, so an
 * instance built with no arguments holds empty strings and 0L times.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.response

data class AnnouncementResponseDataItem(
    var notice_body: String? = "",
    var notice_endtime: Long? = 0L,
    var notice_imageid: String? = "",

    var notice_noticeid: String? = "",
    var notice_starttime: Long? = 0L,
    var notice_title: String? = "",
    var page_name: String? = "",
    var page_pageid: String? = ""
)
