package com.cydavex.mobiett.models.ecraApi.fetchNotice

import i9.b_2

/**
 * Every field has a default, so this builds with no arguments. Unlike the other fields, viewed has
 * no b_2 annotation; it starts false.
 */
data class AnnouncementResponseItem(

    @b_2("notice_body")
    var body: String = "",

    @b_2("notice_endtime")
    var endtime: Long = 0L,


        @b_2("notice_imageid")
    var imageid: String? = "",

    @b_2("notice_noticeid")
    var noticeid: String = "",



        @b_2("notice_starttime")
    var starttime: Long = 0L,


        @b_2("notice_title")
    var title: String = "",


    @b_2("page_name")
    var name: String? = "",


        @b_2("page_pageid")
    var pageid: String? = "",


    var viewed: Boolean = false

)
