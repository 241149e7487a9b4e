/*
 * Gson model of a city with a code, an id and a name, each possibly null.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.district

import com.google.gson.annotations.SerializedName

data class City(
	@field:SerializedName("code") val code: String?,
	@field:SerializedName("id") val id: String?,
	@field:SerializedName("name") val name: String?
)
