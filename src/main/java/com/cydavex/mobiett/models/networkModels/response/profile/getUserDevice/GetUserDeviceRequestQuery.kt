/*
 * Query body that names a table and carries a UserDeviceListItem, serialized under "where", as the
 * filter. Both fields may be null.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.getUserDevice

import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceListItem
import com.google.gson.annotations.SerializedName

data class GetUserDeviceRequestQuery(
    @SerializedName("table")
    val table: String?,
    @SerializedName("where")
    val where : UserDeviceListItem?,
)
