/*
 * Gson request body for a line search: an alias plus a name-and-code filter object.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.request

import com.google.gson.annotations.SerializedName

data class MainGetLineBasicSearchRequest(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("data")
    val data: MainGetLineBasicSearchRequestData?
)
