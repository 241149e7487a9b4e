/*
 * Holds the deletion date, which Gson writes under the JSON key deleteddate.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.deleteuser

import com.google.gson.annotations.SerializedName

data class DeleteUserData(
	@field:SerializedName("deleteddate") val deleteddate: String
)
