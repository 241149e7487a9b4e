/*
 * Has the same shape as the user update query, but data and where are typed as UserDeviceListItem.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.updateUserDevice

import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceListItem
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and by default Gson leaves null fields out of the JSON it writes.
 */
data class UpdateUserDeviceRequestQuery(
    @SerializedName("method")
    val method: String?,

    @SerializedName("data")
    val userData: UserDeviceListItem?,

    @SerializedName("where")
    val where: UserDeviceListItem?,

    @SerializedName("table")
    val table: String?,
)
