/*
 * Filter naming the user to match, which Gson serializes under the key userid.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.deleteuser

import com.google.gson.annotations.SerializedName

data class DeleteUserWhere(
	@field:SerializedName("userid") val userId: String
)
