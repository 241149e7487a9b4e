/*
 * Holds one device record that Gson decodes from a JSON response, matching each property to the
 * key in its SerializedName annotation.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves that property null. The
 * two Any? properties keep whatever JSON type arrives; for example, Gson turns 1 into Double 1.0.
 */
data class UserDeviceListItem(

   @field:SerializedName("createddate")
   val createddate: String? = null,

   @field:SerializedName("creatorid")
   val creatorid: Any? = null,

   @field:SerializedName("deviceid")
   val deviceid: String? = null,

   @field:SerializedName("userdeviceid")
   val userdeviceid: String? = null,

   @field:SerializedName("userid")
   val userid: String? = null,

   @field:SerializedName("islogged")
   val islogged: Any? = null,

   @field:SerializedName("pushtoken")
   val pushtoken: String? = null

)
