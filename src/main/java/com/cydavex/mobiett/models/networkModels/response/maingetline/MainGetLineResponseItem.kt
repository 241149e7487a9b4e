/*
 * Describes one route of a line and carries it between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must stay in step, because the constructor
 * reads fields in the exact order they are written. Adding, removing or reordering a field means
 * changing both. The mutable position and isChecked travel along with the route fields.
 */
package com.cydavex.mobiett.models.networkModels.response.maingetline

import android.os.Parcel
import android.os.Parcelable

data class MainGetLineResponseItem(
    val GUZERGAH_DEPAR_NO: Int? = null,
    val GUZERGAH_GUZERGAH_ADI: String? = null,
    val GUZERGAH_GUZERGAH_ISARETI: String? = null,
    val GUZERGAH_GUZERGAH_KODU: String? = null,
    val GUZERGAH_YOLCU_GUZERGAH_ADI: String? = null,
    var position : Int = 0,
    var isChecked : Boolean = false
) : Parcelable {
    /**
     * Arguments are evaluated left to right, matching the write order in writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing departure number
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A plain Int cannot carry null, so a presence flag comes first: 7 is written as 1 then 7,
        // while null is written as a single 0.
        if (GUZERGAH_DEPAR_NO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(GUZERGAH_DEPAR_NO)
        }
        parcel.writeString(GUZERGAH_GUZERGAH_ADI)
        parcel.writeString(GUZERGAH_GUZERGAH_ISARETI)
        parcel.writeString(GUZERGAH_GUZERGAH_KODU)
        parcel.writeString(GUZERGAH_YOLCU_GUZERGAH_ADI)
        parcel.writeInt(position)
        // Stored as an Int because the constructor turns it back into a Boolean with != 0.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through a static CREATOR field, which naming the companion
     * CREATOR provides.
     */
    companion object CREATOR: Parcelable.Creator<MainGetLineResponseItem> {
        override fun createFromParcel(parcel: Parcel): MainGetLineResponseItem {
            return MainGetLineResponseItem(parcel)
        }

        override fun newArray(size: Int): Array<MainGetLineResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
