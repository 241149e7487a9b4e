/*
 * Holds one route option from a routes response, filled by Gson from the JSON keys given in
 * @SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * lays the fields out in a fixed order, and Creator.createFromParcel reads them back in exactly
 * that order, so the two must change together. Path steps are passed to PathItem's own parcel code
 * for both writing and reading.
 */
package com.cydavex.mobiett.models.networkModels.response.telleNo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RouteItem(
    @SerializedName("path") val path: ArrayList<PathItem>?,
    @SerializedName("walkDistance") val walkDistance: Int?,
    @SerializedName("caloriesBurned") val caloriesBurned: Int?,
    @SerializedName("CO2Emission") val cO2Emission: Int?,
    @SerializedName("totalFee") val totalFee: BigDecimal?,
    @SerializedName("arrivalTime") val arrivalTime: Long?,
    @SerializedName("departureTime") val departureTime: Long?
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Path is written as a flag, then a count, then each PathItem in turn; for example, two
        // items give 1, 2, item, item, and a null list gives a lone 0.
        if (path == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(path.size)
            path.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (walkDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(walkDistance)
        }
        if (caloriesBurned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(caloriesBurned)
        }
        if (cO2Emission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cO2Emission)
        }
        // totalFee has no flag of its own, because writeSerializable records null itself and
        // readSerializable gives it back as null.
        parcel.writeSerializable(totalFee)
        if (arrivalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(arrivalTime)
        }
        if (departureTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(departureTime)
        }
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each readInt in an if-test here consumes a presence flag; if a flag is read where a value
     * was written, every later field is misread.
     */
    class Creator : Parcelable.Creator<RouteItem> {
        override fun createFromParcel(parcel: Parcel): RouteItem {
            return RouteItem(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<PathItem>(size).apply {
                        for (i in 0 until size) {
                            add(PathItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<RouteItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteItem> = Creator()
    }
}
