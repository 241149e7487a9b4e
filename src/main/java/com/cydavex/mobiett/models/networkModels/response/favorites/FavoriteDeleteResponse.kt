/*
 * Parcelable delete result holding the affected row count as a string.
 */
package com.cydavex.mobiett.models.networkModels.response.favorites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteDeleteResponse(
    val affectedRows: String?
) : Parcelable
