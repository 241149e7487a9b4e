/*
 * Gives a list of UserResponseDataItem user records its own class name.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.userresponse

class UserResponseData : ArrayList<UserResponseDataItem>()
