/*
 * Holds one feedback form entry: user and device ids, four answers, a comment, trip details and
 * contact details. Gson reads and writes it as JSON, and Parcelable lets it travel between Android
 * components.
 */
package com.cydavex.mobiett.models.networkModels.response.feedback

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedBackResponseItem(
    @SerializedName("userid")
    var userid: String? = null,
    @SerializedName("deviceid")
    var deviceid: String? = null,
    @SerializedName("answer1")
    var answer1: String? = null,
    @SerializedName("answer2")
    var answer2: String? = null,
    @SerializedName("answer3")
    var answer3: String? = null,
    @SerializedName("answer4")
    var answer4: String? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("doorno")
    var doorno: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("line")
    var line: String? = null,
    @SerializedName("stop")
    var stop: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("surname")
    var surname: String? = null,
    @SerializedName("phone")
    var phone: String? = null
) : Parcelable
