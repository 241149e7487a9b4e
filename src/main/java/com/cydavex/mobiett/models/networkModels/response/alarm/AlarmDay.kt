/*
 * Pairs a day string with a selection flag, mapped by Gson under the keys day and isSelected and
 * written to Android Parcels by hand.
 */
package com.cydavex.mobiett.models.networkModels.response.alarm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlarmDay(
    @SerializedName("day")
    var day: String?,
    @SerializedName("isSelected")
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        // The Boolean goes out as 1 or 0, after the day, and createFromParcel reads both in this
        // order.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlarmDay> {
        override fun createFromParcel(parcel: Parcel): AlarmDay {
            // Any nonzero int reads back as true.
            return AlarmDay(parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AlarmDay?> {
            return arrayOfNulls(size)
        }
    }
}
