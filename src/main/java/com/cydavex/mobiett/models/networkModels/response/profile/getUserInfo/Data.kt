package com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo

import i9.b_2

/**
 * The serialized key is the literal dotted string, not a nested object path.
 */
data class Data(
    @b_2("did090101.user.gsmno")
    var gsmno: String?
)
