/*
 * Describes one stop read from Gson-mapped JSON, with its city nested as a City. It also has two
 * client-side fields, distance and isNearest, marked @Transient; Gson skips transient fields by
 * default, so they stay null and false after parsing. The class writes itself to a Parcel field by
 * field, and the Parcel constructor reads the same fields in exactly the same order. Strings are
 * written bare, because Parcel's string methods already carry null.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetrobusStopsItem(
    @SerializedName("city")
    val city: City?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("county")
    val county: String?,
    @SerializedName("directionDescription")
    val directionDescription: String?,
    @SerializedName("iconType")
    val iconType: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @Transient
    var distance: Double? = null,
    @Transient
    var isNearest: Boolean? = false
) : Parcelable {
    /**
     * The no-argument constructor leaves every field null except isNearest, which keeps its
     * default of false.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)

    // Each nullable value is preceded by an int flag: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else City.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * The transient fields are still parcelled, so distance and isNearest set after parsing
     * survive a Parcel round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The City is written inline, so its three strings sit between this flag and code, and
            // the reader hands the same Parcel to City.CREATOR at that point.
            city.writeToParcel(parcel, flags)
        }
        parcel.writeString(code)
        parcel.writeString(county)
        parcel.writeString(directionDescription)
        parcel.writeString(iconType)
        parcel.writeString(id)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(name)
        parcel.writeString(type)
        // Copying the var into a local lets Kotlin smart-cast it to non-null, because the property
        // itself could change between the check and the write.
        val distance = this.distance
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        val isNearest = this.isNearest
        if (isNearest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean follows its presence flag as 1 or 0, so true writes the ints 1 and 1,
            // and the reader turns the second int back with != 0.
            parcel.writeInt(if (isNearest) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetrobusStopsItem> {
        override fun createFromParcel(parcel: Parcel): MetrobusStopsItem {
            return MetrobusStopsItem(parcel)
        }

        override fun newArray(size: Int): Array<MetrobusStopsItem?> {
            return arrayOfNulls(size)
        }
    }

}
