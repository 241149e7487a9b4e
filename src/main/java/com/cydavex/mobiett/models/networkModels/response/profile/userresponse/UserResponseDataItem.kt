/*
 * Holds one user's profile as Gson reads it, mapping each JSON key prefixed with user_ to a
 * shorter property name.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.userresponse

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null. All properties are var,
 * so they can be changed after parsing. statusid is typed Any?, so Gson fills it with whatever
 * JSON type arrives; by default a number becomes a Double.
 */
data class UserResponseDataItem(
    @SerializedName("user_activetoken")
    var activetoken: String?,
    @SerializedName("user_birthdate")
    var birthdate: String?,
    @SerializedName("user_deleteddate")
    var deleteddate: String?,
    @SerializedName("user_email")
    var email: String?,
    @SerializedName("user_gender")
    var gender: String?,
    @SerializedName("user_gsmno")
    var gsmno: String?,
    @SerializedName("user_istcardno")
    var istcardno: String?,
    @SerializedName("user_name")
    var name: String?,
    @SerializedName("user_privacypolicyversion")
    var privacypolicyversion: Int?,
    @SerializedName("user_statusid")
    var statusid: Any?,
    @SerializedName("user_surname")
    var surname: String?,
    @SerializedName("user_userid")
    var userid: String?
)
