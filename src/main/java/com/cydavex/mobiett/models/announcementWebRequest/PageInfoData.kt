/*
 * Paging values kept as nullable strings; toString prints both, showing a null as "null".
 */
package com.cydavex.mobiett.models.announcementWebRequest

data class PageInfoData(
    var page: String? = null,
    var pagesize: String? = null) {
    override fun toString(): String {
        return "PageInfoData(page=$page, pagesize=$pagesize)"
    }
}
