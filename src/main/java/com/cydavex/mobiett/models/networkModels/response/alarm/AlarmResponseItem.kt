/*
 * Holds one alarm record decoded by Gson from a network response. Every field defaults to null, so
 * a missing JSON key leaves its field null. Times, ids and repeated days stay raw strings for
 * callers to interpret.
 */
package com.cydavex.mobiett.models.networkModels.response.alarm

import com.google.gson.annotations.SerializedName

/**
 * The title and subtitle fields are transient, which Gson skips by default, so they start null and
 * are only set by callers. isActive and isDelete arrive as nullable integers, not booleans.
 */
data class AlarmResponseItem(

	@field:SerializedName("alarmid")
	val alarmid: String? = null,

	@field:SerializedName("userid")
	val userid: String? = null,

	@field:SerializedName("deviceid")
	val deviceid: String? = null,

	@field:SerializedName("buslineid")
	val buslineid: String? = null,

	@field:SerializedName("alarmtime")
	val alarmtime: String? = null,

	@field:SerializedName("starttime")
	val starttime: String? = null,

	@field:SerializedName("endtime")
	val endtime: String? = null,

	@field:SerializedName("direction")
	val direction: String? = null,

	@field:SerializedName("busstop")
	val busstop: String? = null,

	@field:SerializedName("repeateddays")
	val repeatedDays: String? = null,

	@field:SerializedName("isactive")
	val isActive: Int? = null,

	@field:SerializedName("isdelete")
	val isDelete: Int? = null,

	@field:SerializedName("createddate")
	val createdDate: String? = null,

	@field:SerializedName("creatorid")
	val creatorid: String? = null,

	@field:SerializedName("editeddate")
	val editeddate: String? = null,

	@field:SerializedName("editorid")
	val editorid: String? = null,

	@Transient
	@field:SerializedName("title")
	var title: String? = null,

	@Transient
	@field:SerializedName("subtitle")
	var subtitle: String? = null
)
