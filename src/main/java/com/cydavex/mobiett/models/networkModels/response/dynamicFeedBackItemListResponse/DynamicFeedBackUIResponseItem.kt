/*
 * Holds one feedback entry: all six properties are nullable vars defaulting to null, and data
 * stays a String.
 */
package com.cydavex.mobiett.models.networkModels.response.dynamicFeedBackItemListResponse

data class DynamicFeedBackUIResponseItem(

	var alias : String?=null,
	var formversionid : String?=null,
	var feedbackid : String?=null,
	var title : String?=null,
	var data : String?=null,
	var versionno:Int ? = null

)
