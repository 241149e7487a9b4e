package com.cydavex.mobiett.models.ecraApi.fetchNotice

import i9.b_2

/**
 * Both bounds are nullable strings that default to empty, not null.
 */
data class NoticesRequestData(

    @b_2("did090101.notice.endtime")
    var endtime: String? = "",


    @b_2("did090101.notice.starttime")
    var starttime: String? = ""

)
