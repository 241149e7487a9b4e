/*
 * Holds one stop entry of a bus line's route as Gson maps it from JSON, along with extra fields
 * filled in on the client, and lets the entry be passed through Android Parcels. writeToParcel
 * writes every constructor property in declaration order. CREATOR.createFromParcel reads them back
 * in that same order and passes them to the constructor by position, so the constructor, the
 * writer and the reader must be changed together. Nullable values and lists go through companion
 * helpers that write an int presence flag before the payload.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from the SerializedName annotations, except DURAK_ID and the fields with no
 * annotation, which use their property names. Fields marked Transient are skipped by Gson's
 * default settings, but they are still written to the parcel.
 */
data class MainGetRouteResponseItem(
    val DURAK_ID: Int? = null,
    @SerializedName("DURAK_ADI") val DURAKADI: String? = null,
    @SerializedName("DURAK_DURAK_KISA_ADI") val dURAKDURAKKISAADI: String? = null,
    @SerializedName("DURAK_DURAK_KODU") val DURAKDURAKKODU: Int? = null,
    @SerializedName("DURAK_GEOLOC") val DURAKGEOLOC: DURAKGEOLOC? = null,
    @SerializedName("GUZERGAH_DEPAR_NO") val GUZERGAHDEPARNO: Int? = null,
    @SerializedName("GUZERGAH_GUZERGAH_KODU") val gUZERGAHGUZERGAHKODU: String? = null,
    @SerializedName("GUZERGAH_SEGMENT_SIRA") val gUZERGAHSEGMENTSIRA: Int? = null,
    @SerializedName("GUZERGAH_YON") val gUZERGAHYON: Int? = null,
    @SerializedName("HAT_HAT_KODU") val hATHATKODU: String? = null,
    @SerializedName("HAT_ID") val HATID: Int? = null,
    @SerializedName("DURAK_YON_BILGISI") val DURAK_YON_BILGISI: String? = null,

    @Transient var distance: Double? = null,
    @Transient var isNearest: Boolean? = false,
    @Transient val deparListLeft: ArrayList<Int>? = ArrayList(),
    @Transient var deparListLeftSize : Int = 0,
    @Transient val deparListRight: ArrayList<Int>? = ArrayList(),
    @Transient var busColor: Int? = null,
    var isOnBusSTop: String? = null,
    var enlem : Double? = null,
    var boylam : Double? = null,
    var sistemSaati : String? = null,
    var isAround:Boolean? = null
) : Parcelable {

    /**
     * Each write here must match the read at the same position in createFromParcel; any mismatch
     * shifts every value that comes after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableInt(parcel, DURAK_ID)
        parcel.writeString(DURAKADI)
        parcel.writeString(dURAKDURAKKISAADI)
        writeNullableInt(parcel, DURAKDURAKKODU)
        // DURAKGEOLOC has no nullable helper, so its presence flag is written inline here,
        // followed by the nested object's own fields.
        if (DURAKGEOLOC == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            DURAKGEOLOC.writeToParcel(parcel, flags)
        }
        writeNullableInt(parcel, GUZERGAHDEPARNO)
        parcel.writeString(gUZERGAHGUZERGAHKODU)
        writeNullableInt(parcel, gUZERGAHSEGMENTSIRA)
        writeNullableInt(parcel, gUZERGAHYON)
        parcel.writeString(hATHATKODU)
        writeNullableInt(parcel, HATID)
        parcel.writeString(DURAK_YON_BILGISI)
        // From here on the fields are client-side, yet they are parcelled like the rest, so they
        // survive being handed between screens.
        writeNullableDouble(parcel, distance)
        writeNullableBoolean(parcel, isNearest)
        writeIntList(parcel, deparListLeft)
        // This value is written on its own and is not derived from deparListLeft, so after reading
        // it back it can differ from that list's size.
        parcel.writeInt(deparListLeftSize)
        writeIntList(parcel, deparListRight)
        writeNullableInt(parcel, busColor)
        parcel.writeString(isOnBusSTop)
        writeNullableDouble(parcel, enlem)
        writeNullableDouble(parcel, boylam)
        parcel.writeString(sistemSaati)
        writeNullableBoolean(parcel, isAround)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists every constructor property, including the Transient ones, so log output shows the
     * client-side state.
     */
    override fun toString(): String {
        return "MainGetRouteResponseItem(DURAK_ID=$DURAK_ID, DURAKADI=$DURAKADI, dURAKDURAKKISAADI=$dURAKDURAKKISAADI, DURAKDURAKKODU=$DURAKDURAKKODU, DURAKGEOLOC=$DURAKGEOLOC, GUZERGAHDEPARNO=$GUZERGAHDEPARNO, gUZERGAHGUZERGAHKODU=$gUZERGAHGUZERGAHKODU, gUZERGAHSEGMENTSIRA=$gUZERGAHSEGMENTSIRA, gUZERGAHYON=$gUZERGAHYON, hATHATKODU=$hATHATKODU, HATID=$HATID, DURAK_YON_BILGISI=$DURAK_YON_BILGISI, distance=$distance, isNearest=$isNearest, deparListLeft=$deparListLeft, deparListLeftSize=$deparListLeftSize, deparListRight=$deparListRight, busColor=$busColor, isOnBusSTop=$isOnBusSTop, enlem=$enlem, boylam=$boylam, sistemSaati=$sistemSaati, isAround=$isAround)"
    }


    companion object CREATOR : Parcelable.Creator<MainGetRouteResponseItem> {
        /**
         * The arguments are positional and follow constructor order. The geoloc flag is read
         * inline, mirroring the inline write in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MainGetRouteResponseItem {
            return MainGetRouteResponseItem(
                readNullableInt(parcel),
                parcel.readString(),
                parcel.readString(),
                readNullableInt(parcel),
                if (parcel.readInt() == 0) null else DURAKGEOLOC.CREATOR.createFromParcel(parcel),
                readNullableInt(parcel),
                parcel.readString(),
                readNullableInt(parcel),
                readNullableInt(parcel),
                parcel.readString(),
                readNullableInt(parcel),
                parcel.readString(),
                readNullableDouble(parcel),
                readNullableBoolean(parcel),
                readIntList(parcel),
                parcel.readInt(),
                readIntList(parcel),
                readNullableInt(parcel),
                parcel.readString(),
                readNullableDouble(parcel),
                readNullableDouble(parcel),
                parcel.readString(),
                readNullableBoolean(parcel)
            )
        }

        /**
         * Android uses this to build typed arrays when it unparcels arrays of this class.
         */
        override fun newArray(size: Int): Array<MainGetRouteResponseItem?> {
            return arrayOfNulls(size)
        }

        // Nullable values are written as a presence flag (0 or 1) followed by the value
        private fun writeNullableInt(parcel: Parcel, value: Int?) {
            // A null value writes only the flag 0; otherwise it writes 1 and then the value, so a
            // present value takes two ints.
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }

        /**
         * Same layout as the int helper, but the payload is a double.
         */
        private fun writeNullableDouble(parcel: Parcel, value: Double?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(value)
            }
        }

        /**
         * A Boolean takes two ints: true writes 1,1, false writes 1,0, and null writes only 0.
         */
        private fun writeNullableBoolean(parcel: Parcel, value: Boolean?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (value) 1 else 0)
            }
        }

        /**
         * The list layout is a flag, then the size, then the elements. For example, [4, 7] writes
         * 1, 2, 4, 7, while a null list writes only 0. An empty list writes 1, 0, so after a round
         * trip it comes back empty rather than null.
         */
        private fun writeIntList(parcel: Parcel, list: ArrayList<Int>?) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (number in list) {
                    parcel.writeInt(number)
                }
            }
        }

        /**
         * Reads the presence flag first, and reads the payload int only when the flag is nonzero.
         */
        private fun readNullableInt(parcel: Parcel): Int? {
            return if (parcel.readInt() == 0) null else parcel.readInt()
        }

        private fun readNullableDouble(parcel: Parcel): Double? {
            return if (parcel.readInt() == 0) null else parcel.readDouble()
        }

        private fun readNullableBoolean(parcel: Parcel): Boolean? {
            // Any nonzero payload reads back as true, which matches the 1 or 0 that
            // writeNullableBoolean writes.
            return if (parcel.readInt() == 0) null else parcel.readInt() != 0
        }

        /**
         * Returns null when the flag is 0. Otherwise it rebuilds the list in the order it was
         * written.
         */
        private fun readIntList(parcel: Parcel): ArrayList<Int>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // The size tells how many element ints come next. For example, after reading the
            // values 1 and 2, the next two ints are read as the elements.
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            var i = 0
            while (i != size) {
                list.add(parcel.readInt())
                i++
            }
            return list
        }
    }
}
