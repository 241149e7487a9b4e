/*
 * Page request data that defaults to an empty method and an empty path list.
 */
package com.cydavex.mobiett.models.announcementWebRequest

data class PageData(
    var method: String? = "",
    var path: List<String>? = emptyList())
