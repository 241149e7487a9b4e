/*
 * Holds one vehicle record that Gson decodes from JSON through its SerializedName keys, and lets
 * that record pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel work as a pair: the reader takes values in exactly the order the writer
 * emits them, so any field change must be made in both. The two Transient fields are skipped by
 * Gson but are still written to and restored from the Parcel.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so JSON that lacks a key still builds an
 * object; deparNo and color stay null unless code assigns them.
 */
data class MainGetLiveBusResponseItem(

    @SerializedName("H_OTOBUSKONUM_ARACID")
    var hOTOBUSKONUMARACID: Int? = null,

    @SerializedName("H_OTOBUSKONUM_BOYLAM")
    var hOTOBUSKONUMBOYLAM: Double? = null,

    @SerializedName("H_OTOBUSKONUM_ENLEM")
    var hOTOBUSKONUMENLEM: Double? = null,

    @SerializedName("H_OTOBUSKONUM_HIZ")
    var hOTOBUSKONUMHIZ: Int? = null,

    @SerializedName("H_OTOBUSKONUM_KAYITZAMANI")
    var hOTOBUSKONUMKAYITZAMANI: String? = null,

    @SerializedName("K_GUZERGAH_GUZERGAHKODU")
    var kGUZERGAHGUZERGAHKODU: String? = null,

    @SerializedName("K_GUZERGAH_HATID")
    var kGUZERGAHHATID: Int? = null,

    @SerializedName("K_GUZERGAH_ID")
    val kGUZERGAHID: Int? = null,

    @Transient
    var deparNo:Int? = null,

    @Transient
    var color:Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is written as a presence flag (0/1) followed by its value
        val hOTOBUSKONUMARACID = hOTOBUSKONUMARACID
        // The var is copied to a local first so Kotlin can smart-cast it to non-null. For example,
        // a value of 42 writes the ints 1 and 42, while null writes only 0.
        if (hOTOBUSKONUMARACID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hOTOBUSKONUMARACID)
        }
        val hOTOBUSKONUMBOYLAM = hOTOBUSKONUMBOYLAM
        if (hOTOBUSKONUMBOYLAM == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(hOTOBUSKONUMBOYLAM)
        }
        val hOTOBUSKONUMENLEM = hOTOBUSKONUMENLEM
        if (hOTOBUSKONUMENLEM == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(hOTOBUSKONUMENLEM)
        }
        val hOTOBUSKONUMHIZ = hOTOBUSKONUMHIZ
        if (hOTOBUSKONUMHIZ == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hOTOBUSKONUMHIZ)
        }
        // writeString encodes null by itself, so the two String fields need no presence flag and
        // are read back with plain readString.
        parcel.writeString(hOTOBUSKONUMKAYITZAMANI)
        parcel.writeString(kGUZERGAHGUZERGAHKODU)
        val kGUZERGAHHATID = kGUZERGAHHATID
        if (kGUZERGAHHATID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kGUZERGAHHATID)
        }
        // kGUZERGAHID is a val, so it smart-casts directly without a local copy.
        if (kGUZERGAHID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kGUZERGAHID)
        }
        val deparNo = deparNo
        if (deparNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deparNo)
        }
        val color = color
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
    }

    /**
     * Zero means the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainGetLiveBusResponseItem> {
        override fun createFromParcel(parcel: Parcel): MainGetLiveBusResponseItem {
            // The arguments follow constructor order, which matches the write order. Each flag
            // that is read decides whether the next value is read, so a null uses up only its
            // flag.
            return MainGetLiveBusResponseItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        /**
         * Builds a null-filled array of the requested size for Parcel array reads.
         */
        override fun newArray(size: Int): Array<MainGetLiveBusResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
