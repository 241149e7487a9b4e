/*
 * Gson-serialized request body that pairs the fixed "mainGetLine_basic" alias with a
 * caller-supplied data payload.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.request

import com.google.gson.annotations.SerializedName

data class MainGetLineBasicListRequest(

    @SerializedName("alias")
    val alias: String = "mainGetLine_basic",
    @SerializedName("data")
    val data: MainGetLineBasicListRequestData

)
