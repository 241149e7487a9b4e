/*
 * Wraps one nullable query object, mapped by Gson under the key query.
 */
package com.cydavex.mobiett.models.networkModels.response.alarm

import com.google.gson.annotations.SerializedName

data class AlarmRequest(
    @SerializedName("query")
    val query: AlarmRequestQuery?
)
