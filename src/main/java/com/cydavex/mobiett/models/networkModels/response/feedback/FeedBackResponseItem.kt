package com.cydavex.mobiett.models.networkModels.response.feedback

import android.os.Parcelable

import i9.b_2

import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets this travel in a Bundle; vars allow filling fields one by one, and all fields
 * default to null so a partial form still builds.
 */
@Parcelize
data class FeedBackResponseItem(
    @b_2("userid")
    var userid: String? = null,
    @b_2("deviceid")
    var deviceid: String? = null,
    @b_2("answer1")
    var answer1: String? = null,
    @b_2("answer2")
    var answer2: String? = null,
    @b_2("answer3")
    var answer3: String? = null,
    @b_2("answer4")
    var answer4: String? = null,
    @b_2("comment")
    var comment: String? = null,
    @b_2("doorno")
    var doorno: String? = null,
    @b_2("date")
    var date: String? = null,
    @b_2("line")
    var line: String? = null,
    @b_2("stop")
    var stop: String? = null,
    @b_2("name")
    var name: String? = null,
    @b_2("surname")
    var surname: String? = null,
    @b_2("phone")
    var phone: String? = null
) : Parcelable
