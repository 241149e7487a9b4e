/*
 * Gson model of a geometry object keyed SDO_*: element info, geometry type, a flat ordinate list
 * and SRID; the point is typed Any?, so its shape follows the JSON.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.response

import com.google.gson.annotations.SerializedName

data class DURAKGEOLOC(	@SerializedName("SDO_ELEM_INFO") val sDOELEMINFO: List<Int?>?,
                        @SerializedName("SDO_GTYPE") val sDOGTYPE: Int?,
                        @SerializedName("SDO_ORDINATES") val sDOORDINATES: List<Double?>?,
                        @SerializedName("SDO_POINT") val sDOPOINT: Any?,
                        @SerializedName("SDO_SRID") val sDOSRID: Int?)
