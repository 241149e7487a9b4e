/*
 * Parcelable grouping of live bus run items under one departure number and line color, so it can
 * be passed between Android components.
 */
package com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse

import android.os.Parcelable
import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.LineColorModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusRunDeparModel(
    var deparList: ArrayList<BusRunLiveResponseItem> = arrayListOf(),
    var deparNo: Int? = null,
    var deparColorModel: LineColorModel? = null,
) : Parcelable
