/*
 * One announcement entry; each field is nullable, defaulting to empty text or zero.
 */
package com.cydavex.mobiett.models.networkModels.response.announcements

data class Item(
    var description: String? = "",
    var id: Int? = 0,
    var startDate: String? = "",
    var title: String? = "",
    var url: String? = ""
)
