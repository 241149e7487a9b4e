/*
 * Gson request parameters for a geolocation lookup: source SRID, latitude, longitude and r, all
 * nullable strings.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request

import com.google.gson.annotations.SerializedName

data class HATYONETIMDURAKGEOLOC(
	@SerializedName("fromSRID")
	val fromSRID: String?,
	@SerializedName("lat")
	val lat: String?,
	@SerializedName("long")
	val long: String?,
	@SerializedName("r")
	val r: String?)
