/*
 * Gson writes the dotted names literally as flat keys, not as nested objects.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice

import com.google.gson.annotations.SerializedName

data class NoticesRequestData(

    @SerializedName("did090101.notice.endtime")
    var endtime: String? = "",


    @SerializedName("did090101.notice.starttime")
    var starttime: String? = ""

)
