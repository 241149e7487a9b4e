/*
 * Groups route items with two integers and an optional line color, and writes its own Parcel
 * layout. The layout is the list size, then each item, then deparLeftMaks, then a 0/1 flag ahead
 * of each nullable value. createFromParcel must read the values back in exactly this order.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.LineColorModel

data class DeparModel(
    var deparList: ArrayList<MainGetRouteResponseItem> = arrayListOf(),
    var deparLeftMaks: Int = 0,
    var deparNo: Int? = null,
    var deparColorModel: LineColorModel? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many items follow, so an empty list writes only 0.
        parcel.writeInt(deparList.size)
        deparList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(deparLeftMaks)
        // Copying the var property into a local lets the null check smart-cast it to Int.
        val deparNo = this.deparNo
        // The 0/1 marker lets the reader tell null apart from a stored number. For example, null
        // writes [0] and 5 writes [1, 5].
        if (deparNo == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(deparNo)
        }

        if (deparColorModel == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            deparColorModel?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeparModel> {
        override fun createFromParcel(parcel: Parcel): DeparModel {
            // Kotlin evaluates constructor arguments left to right, so each read happens in the
            // order writeToParcel wrote it.
            return DeparModel(
                ArrayList<MainGetRouteResponseItem>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(MainGetRouteResponseItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<LineColorModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DeparModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeparModel> = Creator()
    }
}
