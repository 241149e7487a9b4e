/*
 * Wraps one encoded polyline string from JSON and parcels it as a single string field.
 */
package com.cydavex.mobiett.models.networkModels.response.telleNo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PolylineItem(@SerializedName("polyline") val polyline: String) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(polyline)
    }

    companion object CREATOR : Parcelable.Creator<PolylineItem> {
        override fun createFromParcel(parcel: Parcel): PolylineItem {
            // writeToParcel writes a non-null polyline, so !! expects a string back here and
            // throws if it reads null.
            return PolylineItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PolylineItem?> {
            return arrayOfNulls(size)
        }
    }
}
