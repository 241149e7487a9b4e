/*
 * Holds a path's line, direction, walk distance, stops, polyline sections, times and type, all
 * read from JSON, and carries them through an Android Parcel. writeToParcel and createFromParcel
 * must handle the fields in the same order. Each nullable number or list is preceded by a 1/0
 * presence flag. Lists also carry their size before their elements, and StopItem and PolylineItem
 * write and read those elements themselves.
 */
package com.cydavex.mobiett.models.networkModels.response.telleNo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PathItem(
    @SerializedName("routeId")
    val routeId:String?,
    @SerializedName("lineId")

    val lineId:String?,
    @SerializedName("walkDistance")

    val walkDistance:Int?,
    @SerializedName("lineName")

    val lineName:String?,
    @SerializedName("directionName")

    val directionName:String?,
    @SerializedName("stops")

    val stops:ArrayList<StopItem>?,
    @SerializedName("sections")

    val sections:ArrayList<PolylineItem>?,
    @SerializedName("arrivalTime")
    val arrivalTime:Long?,
    @SerializedName("departureTime")
    val departureTime:Long?,
    @SerializedName("type")

    val type:String?):
    Parcelable {
    companion object CREATOR : Parcelable.Creator<PathItem> {
        override fun createFromParcel(parcel: Parcel): PathItem {
            return PathItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else {
                    // The size follows the flag, so flag 1 then 3 reads three stops, each through
                    // StopItem's own creator.
                    val stopList = arrayListOf<StopItem>()
                    val size = parcel.readInt()
                    repeat(size){
                        stopList.add(StopItem.CREATOR.createFromParcel(parcel))
                    }
                    stopList
                },
                if (parcel.readInt()==0) null else {
                    val sectionList = arrayListOf<PolylineItem>()
                    val size = parcel.readInt()
                    repeat(size){
                        sectionList.add(PolylineItem.createFromParcel(parcel))
                    }
                    sectionList
                },
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PathItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel exactly, because one swapped write shifts every
     * later read. writeString accepts null, so string fields need no flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(routeId)
        out.writeString(lineId)
        // A missing walk distance writes only 0. A distance of 120 writes 1, then 120.
        if (walkDistance!=null) {
            out.writeInt(1)
            out.writeInt(walkDistance)
        } else{
            out.writeInt(0)
        }
        out.writeString(lineName)
        out.writeString(directionName)
        // An empty list writes 1 then 0 and is read back as an empty list, not as null.
        if (stops!=null){
            out.writeInt(1)
            val size = stops.size
            out.writeInt(size)
            stops.forEach {
                it.writeToParcel(out,flags)
            }
        } else{
            out.writeInt(0)
        }
        if (sections!=null){
            out.writeInt(1)
            val size = sections.size
            out.writeInt(size)
            sections.forEach {
                it.writeToParcel(out,flags)
            }
        } else{
            out.writeInt(0)
        }
        // Both times use the same pattern, a flag followed by a long, so a null time stays null
        // after parceling.
        if (arrivalTime!=null) {
            out.writeInt(1)
            out.writeLong(arrivalTime)
        } else {
            out.writeInt(0)
        }
        if (departureTime!=null){
            out.writeInt(1)
            out.writeLong(departureTime)
        }
        else{
            out.writeInt(0)
        }
        out.writeString(type)
    }
}
