/*
 * Holds the state of one switchable entry, namely a position, a checked flag, colours, text,
 * deparNo and evelation, and carries it through a Parcel. writeToParcel sends every nullable Int
 * through writeNullableInt. The Parcel constructor decodes that layout in the same field order.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops

import android.os.Parcel
import android.os.Parcelable

data class RouteSwitchModel(
    var position: Int? = null,
    var isChecked: Boolean = true,
    var color: Int? = null,
    var textColor: Int? = null,
    var text: String? = null,
    var deparNo: Int? = null,
    var evelation: Int? = null
) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableInt(parcel, position)
        // isChecked is non-null, so it is written as a single int with no presence flag, and the
        // constructor reads it without one.
        parcel.writeInt(if (isChecked) 1 else 0)
        writeNullableInt(parcel, color)
        writeNullableInt(parcel, textColor)
        parcel.writeString(text)
        writeNullableInt(parcel, deparNo)
        writeNullableInt(parcel, evelation)
    }

    /**
     * Writes 0 for null, or 1 followed by the value. For example, 5 becomes the ints 1 and 5,
     * while null becomes just 0.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteSwitchModel> {
        override fun createFromParcel(parcel: Parcel): RouteSwitchModel {
            return RouteSwitchModel(parcel)
        }

        override fun newArray(size: Int): Array<RouteSwitchModel?> {
            return arrayOfNulls(size)
        }
    }

}
