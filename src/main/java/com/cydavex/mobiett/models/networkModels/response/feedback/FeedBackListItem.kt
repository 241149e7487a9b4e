package com.cydavex.mobiett.models.networkModels.response.feedback

import i9.b_2

/**
 * One feedback entry; every field is a nullable String defaulting to null, so absent keys leave
 * null rather than failing, and dates and ids stay unparsed text.
 */
data class FeedBackListItem(
    @b_2("appversion")
    val appversion: String? = null,
    @b_2("createddate")
    val createddate: String? = null,
    @b_2("creatorid")
    val creatorid: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("deviceid")
    val deviceid: String? = null,
    @b_2("editeddate")
    val editeddate: String? = null,
    @b_2("editorid")
    val editorid: String? = null,
    @b_2("feedbackid")
    val feedbackid: String? = null,
    @b_2("phonemodel")
    val phonemodel: String? = null,
    @b_2("phoneversion")
    val phoneversion: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("userid")
    val userid: String? = null
)
