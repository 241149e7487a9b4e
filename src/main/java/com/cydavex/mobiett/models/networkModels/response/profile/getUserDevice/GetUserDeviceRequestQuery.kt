package com.cydavex.mobiett.models.networkModels.response.profile.getUserDevice

import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceListItem
import i9.b_2

/**
 * Names a table and a filter item; a null where is still sent as-is.
 */
data class GetUserDeviceRequestQuery(
    @b_2("table")
    val table: String?,
    @b_2("where")
    val where : UserDeviceListItem?,
)
