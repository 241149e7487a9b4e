/*
 * Gson model of the query body: a method string, a data payload, a where filter and a table name,
 * all nullable.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.deleteuser

import com.google.gson.annotations.SerializedName

data class DeleteUserRequestQuery(
	@field:SerializedName("method") val method: String?,
	@field:SerializedName("data") val data: DeleteUserData?,
	@field:SerializedName("where") val where: DeleteUserWhere?,
	@field:SerializedName("table") val table: String?
)
