/*
 * Gives a JSON array of user records one concrete list type for Gson.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse

class UserInfoList : ArrayList<UserInfoItem>()
