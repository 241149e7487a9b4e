/*
 * One notice in the response, with Gson mapping the prefixed JSON keys onto shorter property
 * names.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
 * JSON keep these values; viewed has no mapping, so Gson uses the key viewed.
 */
data class AnnouncementResponseItem(

    @SerializedName("notice_body")
    var body: String = "",

    @SerializedName("notice_endtime")
    var endtime: Long = 0L,


        @SerializedName("notice_imageid")
    var imageid: String? = "",

    @SerializedName("notice_noticeid")
    var noticeid: String = "",



        @SerializedName("notice_starttime")
    var starttime: Long = 0L,


        @SerializedName("notice_title")
    var title: String = "",


    @SerializedName("page_name")
    var name: String? = "",


        @SerializedName("page_pageid")
    var pageid: String? = "",


    var viewed: Boolean = false

)
