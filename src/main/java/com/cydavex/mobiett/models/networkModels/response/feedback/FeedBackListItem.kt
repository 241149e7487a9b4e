/*
 * Holds one feedback entry as read from JSON by Gson. Each property maps to the lowercase key
 * given in its SerializedName annotation.
 */
package com.cydavex.mobiett.models.networkModels.response.feedback

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to null, so a key missing from the JSON leaves
 * that field null instead of failing. Callers must null-check the ids and dates and parse them
 * themselves.
 */
data class FeedBackListItem(
    @SerializedName("appversion")
    val appversion: String? = null,
    @SerializedName("createddate")
    val createddate: String? = null,
    @SerializedName("creatorid")
    val creatorid: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("deviceid")
    val deviceid: String? = null,
    @SerializedName("editeddate")
    val editeddate: String? = null,
    @SerializedName("editorid")
    val editorid: String? = null,
    @SerializedName("feedbackid")
    val feedbackid: String? = null,
    @SerializedName("phonemodel")
    val phonemodel: String? = null,
    @SerializedName("phoneversion")
    val phoneversion: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("userid")
    val userid: String? = null
)
