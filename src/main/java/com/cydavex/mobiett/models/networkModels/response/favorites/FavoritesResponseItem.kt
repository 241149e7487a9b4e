/*
 * Holds one favorite record, read by Gson from the JSON keys named in @SerializedName, and passes
 * it between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * write and read the same fields in the same order. Both put a presence flag before the nullable
 * Int and before the nested FavoriteAdditionalData. Sorting through Comparable looks only at the
 * type string, which typeRank turns into a number.
 */
package com.cydavex.mobiett.models.networkModels.response.favorites

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var that defaults to null, so any key missing from the JSON stays
 * null. The data-class equals and hashCode cover all constructor properties, including
 * additionalDataClass.
 */
data class FavoritesResponseItem(

    @SerializedName("favoriteid")
    var favoriteid: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("userid")
    var userid: String? = null,
    @SerializedName("deviceid")
    var deviceid: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("isdeleted")
    var isdeleted: Int? = null,
    @SerializedName("createddate")
    var createddate: String? = null,
    @SerializedName("editeddate")
    var editeddate: String? = null,
    @SerializedName("creatorid")
    var creatorid: String? = null,
    @SerializedName("editorid")
    var editorid: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("additionaldata")
    var additionalData: String? = null,

    var additionalDataClass: FavoriteAdditionalData? = null

) : Parcelable, Comparable<FavoritesResponseItem> {

    // Nullable values are preceded by a presence flag (0 = null, otherwise the value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<FavoriteAdditionalData>().createFromParcel(parcel) else null
    )

    /**
     * The field order here is the parcel format: adding or moving a write without the matching
     * read in the Parcel constructor shifts every later value. Strings are written directly
     * because writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(favoriteid)
        parcel.writeString(name)
        parcel.writeString(userid)
        parcel.writeString(deviceid)
        parcel.writeString(type)
        parcel.writeString(value)
        // Copied to a local val so the null check smart-casts it to Int; a mutable property cannot
        // be smart-cast.
        val isdeleted = this.isdeleted
        if (isdeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isdeleted)
        }
        parcel.writeString(createddate)
        parcel.writeString(editeddate)
        parcel.writeString(creatorid)
        parcel.writeString(editorid)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(additionalData)
        val additionalDataClass = this.additionalDataClass
        if (additionalDataClass == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After flag 1 the nested object writes its fields inline, and the constructor reads
            // them back through the FavoriteAdditionalData creator.
            additionalDataClass.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ranks by type alone and returns 0 for two items of the same rank. Order is poi.home,
     * poi.work, poi.other, poi.street first, as each returns -1 only
     * against a higher-ranked poi type; stop sorts after line, since it returns 1 only against
     * line; any other type ranks lowest.
     */
    override fun compareTo(other: FavoritesResponseItem): Int {
        // Compares the numeric ranks, so a poi.home item against a stop item gives 5.compareTo(1),
        // a positive result.
        return typeRank(type).compareTo(typeRank(other.type))
    }

    /**
     * The match is exact and case-sensitive, so null, "line" and any unlisted type all get 0 and
     * compare equal to each other.
     */
    private fun typeRank(t: String?): Int {
        return when (t) {
            "poi.home" -> 5
            "poi.work" -> 4
            "poi.other" -> 3
            "poi.street" -> 2
            "stop" -> 1
            else -> 0
        }
    }

    /**
     * Android finds this object by the name CREATOR when it recreates instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FavoritesResponseItem> {
        override fun createFromParcel(parcel: Parcel): FavoritesResponseItem {
            return FavoritesResponseItem(parcel)
        }

        /**
         * The array starts with every slot null, and the framework fills the slots when it
         * unparcels arrays.
         */
        override fun newArray(size: Int): Array<FavoritesResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
