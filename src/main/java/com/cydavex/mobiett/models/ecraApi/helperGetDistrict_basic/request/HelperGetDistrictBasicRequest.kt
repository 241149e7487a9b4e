/*
 * Gson request body carrying only an alias, which may be null.
 */
package com.cydavex.mobiett.models.ecraApi.helperGetDistrict_basic.request

import com.google.gson.annotations.SerializedName

data class HelperGetDistrictBasicRequest(
    @SerializedName("alias")
    val alias: String?
)
