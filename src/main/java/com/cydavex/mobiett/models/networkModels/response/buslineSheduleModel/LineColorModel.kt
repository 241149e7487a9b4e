/*
 * Color entry that @Parcelize makes Parcelable, so instances can be passed through Bundles and
 * Intents.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineColorModel(
    val color: Int? = null,
    val colorPosition: Int? = null,
    val deparNo: Int? = null
) : Parcelable
