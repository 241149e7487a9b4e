/*
 * Bundles a list of live bus items with a number and a color model into one Parcelable value.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import android.os.Parcelable
import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.LineColorModel
import kotlinx.parcelize.Parcelize

/**
 * All three properties have defaults, so BusDeparModel() gives an empty list with a null number
 * and color.
 */
@Parcelize
data class BusDeparModel(
    var deparList: ArrayList<MainGetLiveBusResponseItem> = arrayListOf(),
    var deparNo: Int? = null,
    var deparColorModel: LineColorModel? = null
) : Parcelable
