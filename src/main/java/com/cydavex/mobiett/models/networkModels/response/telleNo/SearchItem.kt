/*
 * Models a stop search result filled by Gson and parcels it, including two fields that are set
 * locally rather than from JSON. Strings go out with writeString in declared order, and Creator
 * reads them back by position, so writeToParcel and createFromParcel must keep the same sequence.
 */
package com.cydavex.mobiett.models.networkModels.response.telleNo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SearchItem(
    @SerializedName("stopId") val stopId: String?,
    @SerializedName("stopName") val stopName: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("point") val point: ArrayList<BigDecimal?>?,
    @SerializedName("routeType") val routeType: String?,
    @Transient var directionType: String?,
    var favoriteId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stopId)
        parcel.writeString(stopName)
        parcel.writeString(district)
        // Presence flag, then size and each value
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(point.size)
            point.forEach {
                // Each element goes through writeSerializable, so null entries in the list survive
                // the round trip.
                parcel.writeSerializable(it)
            }
        }
        parcel.writeString(routeType)
        parcel.writeString(directionType)
        parcel.writeString(favoriteId)
    }

    class Creator : Parcelable.Creator<SearchItem> {
        override fun createFromParcel(parcel: Parcel): SearchItem {
            return SearchItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<BigDecimal?>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readSerializable() as BigDecimal?)
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchItem> = Creator()
    }
}
