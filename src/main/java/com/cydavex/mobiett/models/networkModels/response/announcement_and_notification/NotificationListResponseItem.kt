/*
 * Holds one notification or announcement entry as Gson reads it from JSON, with each property
 * bound to the lowercase key named in its annotation.
 */
package com.cydavex.mobiett.models.networkModels.response.announcement_and_notification

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing or null key leaves it null; creatorid and editedid
 * accept any JSON value, and the dates stay raw strings.
 */
data class NotificationListResponseItem(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("createddate")
    val createddate: String? = null,
    @SerializedName("creatorid")
    val creatorid: Any? = null,
    @SerializedName("editeddate")
    val editeddate: String? = null,
    @SerializedName("editedid")
    val editedid: Any? = null,
    @SerializedName("enddate")
    val enddate: String? = null,
    @SerializedName("isimage")
    val isimage: Int? =  null,
    @SerializedName("message")
    val message: String? =  null,
    @SerializedName("page")
    val page: String? =  null,
    @SerializedName("pageannouncementid")
    val pageannouncementid: String? =  null,
    @SerializedName("startdate")
    val startdate: String? = null,
    @SerializedName("title")
    val title: String? =  null
)
