/*
 * Wraps the delete query so that Gson nests it under a top-level query key.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.deleteuser

import com.google.gson.annotations.SerializedName

data class DeleteUserRequest(
	@field:SerializedName("query") val query: DeleteUserRequestQuery?
)
