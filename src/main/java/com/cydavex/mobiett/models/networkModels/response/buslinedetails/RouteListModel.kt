/*
 * Holds an optional color, the maksLeft count and an optional list of route items, and writes them
 * into an Android Parcel so they can be passed between components. The secondary constructor must
 * read values in exactly the order writeToParcel writes them: color flag and value, maksLeft, then
 * list flag, size and items. Each item is handled by MainGetRouteResponseItem's own parcel code.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import android.os.Parcel
import android.os.Parcelable

data class RouteListModel(
    val color: Int? = null,
    val maksLeft: Int = 0,
    val list: ArrayList<MainGetRouteResponseItem>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            ArrayList<MainGetRouteResponseItem>(size).apply {
                repeat(size) {
                    add(MainGetRouteResponseItem.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
        parcel.writeInt(maksLeft)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to rebuild. An empty
            // list writes flag 1 and size 0, and comes back empty rather than null.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteListModel> {
        override fun createFromParcel(parcel: Parcel): RouteListModel {
            return RouteListModel(parcel)
        }

        override fun newArray(size: Int): Array<RouteListModel?> {
            return arrayOfNulls(size)
        }
    }
}
