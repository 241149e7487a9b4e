package com.cydavex.mobiett.models.networkModels.response.buslineSearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One search row: its node and type ("BusLine" or a stop); favoriteId is set while it is a favorite.
 */
@Parcelize
data class BuslineSearchItem(
    val node: Node?,
    val type: String?,
    var favoriteId: String? = null
) : Parcelable
