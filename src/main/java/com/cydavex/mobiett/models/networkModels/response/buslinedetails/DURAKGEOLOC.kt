/*
 * Holds a map point that Gson reads from the keys x and y and that is exposed through MapPoint's
 * longitude and latitude. It is flattened into a Parcel as two doubles.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import geo.MapPoint

data class DURAKGEOLOC(
    @field:SerializedName("x") override val longitude: Double,
    @field:SerializedName("y") override val latitude: Double,
) : MapPoint(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Longitude is written before latitude. createFromParcel passes the two doubles to the
        // constructor in that same order, so changing either side swaps the coordinates.
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DURAKGEOLOC> {
        override fun createFromParcel(parcel: Parcel): DURAKGEOLOC {
            return DURAKGEOLOC(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DURAKGEOLOC?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DURAKGEOLOC> = Creator()
    }

}
