/*
 * One district entry with its code, id and name, plus the nested City it belongs to, all nullable.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.district

import com.google.gson.annotations.SerializedName

data class DistrictListItem(
	@field:SerializedName("city") val city: City?,
	@field:SerializedName("code") val code: String?,
	@field:SerializedName("id") val id: String?,
	@field:SerializedName("name") val name: String?
)
