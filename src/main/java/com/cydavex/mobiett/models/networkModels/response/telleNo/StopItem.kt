/*
 * Models a stop with its coordinates, ID and name, mapped by Gson and parceled in field order:
 * point first, then stopId and stopName.
 */
package com.cydavex.mobiett.models.networkModels.response.telleNo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StopItem(
    @SerializedName("point") val point: ArrayList<Double>?,
    @SerializedName("stopId") val stopId: String?,
    @SerializedName("stopName") val stopName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size and each value
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For point [41.0, 29.0] this writes 1, 2, then the two doubles; a null list writes
            // only 0.
            parcel.writeInt(point.size)
            point.forEach {
                parcel.writeDouble(it)
            }
        }
        parcel.writeString(stopId)
        parcel.writeString(stopName)
    }

    class Creator : Parcelable.Creator<StopItem> {
        override fun createFromParcel(parcel: Parcel): StopItem {
            return StopItem(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count read here sizes the list and bounds the loop, so it must be the
                    // size written in writeToParcel.
                    val size = parcel.readInt()
                    ArrayList<Double>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readDouble())
                        }
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a sized array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<StopItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StopItem> = Creator()
    }
}
