/*
 * Holds one user profile record that Gson decodes from JSON, matching each property to the key in
 * its SerializedName annotation. Every property is nullable and defaults to null, so Kotlin emits
 * a no-argument constructor and a key absent from the JSON leaves its property null.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse

import com.google.gson.annotations.SerializedName

data class UserInfoItem(

   @field:SerializedName("activetoken")
   val activetoken: Any? = null,

   @field:SerializedName("birthdate")
   val birthdate: String? = null,

   @field:SerializedName("createddate")
   val createddate: String? = null,

   @field:SerializedName("creatorid")
   val creatorid: Any? = null,

   @field:SerializedName("istcardno")
   val istcardno: String? = null,

   @field:SerializedName("districtid")
   val districtid: String? = null,

   @field:SerializedName("editeddate")
   val editeddate: String? = null,

   @field:SerializedName("editorid")
   val editorid: Any? = null,

   @field:SerializedName("email")
   val email: String? = null,

   @field:SerializedName("gender")
   val gender: String? = null,

   @field:SerializedName("gsmno")
   val gsmno: String? = null,

   @field:SerializedName("name")
   val name: String? = null,

   @field:SerializedName("statusid")
   val statusid: Any? = null,

   @field:SerializedName("surname")
   val surname: String? = null,

   @field:SerializedName("userid")
   val userid: String? = null,

   @field:SerializedName("userroleid")
   val userroleid: Any? = null,

   @field:SerializedName("usertypeid")
   val usertypeid: Any? = null,

   @field:SerializedName("privacypolicyversion")
   val privacypolicyversion: Any? = null,

   @field:SerializedName("deleteddate")
   val deleteddate: String? = null,

)
