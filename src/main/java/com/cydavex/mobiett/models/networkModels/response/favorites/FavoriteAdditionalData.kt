/*
 * Parcelable holder for two optional search strings, both null unless given.
 */
package com.cydavex.mobiett.models.networkModels.response.favorites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteAdditionalData(
    val searchDistrict: String? = null,
    val searchID: String? = null
) : Parcelable
