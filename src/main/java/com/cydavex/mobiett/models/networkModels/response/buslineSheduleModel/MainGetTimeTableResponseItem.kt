/*
 * Holds one timetable row that Gson fills from JSON by the annotated names, plus two extra fields,
 * activeDirection and deparColor, that other code can set afterwards. The class implements
 * Parcelable by hand, so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. The companion CREATOR
 * is how Android finds the Creator when it rebuilds the object.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import enums.DirectionType

data class MainGetTimeTableResponseItem(
        @SerializedName("orrOrerTarihli_depar_d") val orrOrerTarihliDeparD: Int? = null,
        @SerializedName("orrOrerTarihli_depar_g") val orrOrerTarihliDeparG: Int? = null,
        @SerializedName("orrOrerTarihli_gun_tipi") val orrOrerTarihliGunTipi: String? = null,
        @SerializedName("orrOrerTarihli_hat_kodu") val orrOrerTarihliHatKodu: String? = null,
        @SerializedName("orrOrerTarihli_saat_donus") val orrOrerTarihliSaatDonus: String? = null,
        @SerializedName("orrOrerTarihli_saat_gidis") val orrOrerTarihliSaatGidis: String? = null,
        @SerializedName("orrOrerTarihli_servis_no") val orrOrerTarihliServisNo: Int? = null,
    var activeDirection: DirectionType? = null,
        var deparColor: Int? = null
) : Parcelable {


    /**
     * Returning 0 means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (orrOrerTarihliDeparD == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orrOrerTarihliDeparD)
        }
        if (orrOrerTarihliDeparG == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orrOrerTarihliDeparG)
        }

        // Strings need no presence flag, because writeString records null itself and readString
        // returns it.
        parcel.writeString(orrOrerTarihliGunTipi)
        parcel.writeString(orrOrerTarihliHatKodu)
        parcel.writeString(orrOrerTarihliSaatDonus)
        parcel.writeString(orrOrerTarihliSaatGidis)
        if (orrOrerTarihliServisNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orrOrerTarihliServisNo)
        }
        if (activeDirection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name, and valueOf on read throws if no constant has that
            // name.
            activeDirection?.name.let { parcel.writeString(it) }
        }
        if (deparColor==null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            deparColor?.let { parcel.writeInt(it) }
        }
    }

    class Creator : Parcelable.Creator<MainGetTimeTableResponseItem> {
        override fun createFromParcel(parcel: Parcel): MainGetTimeTableResponseItem {
            // Each nullable Int is read as a flag, then the value only when the flag is 1. For
            // example, deparColor written as 1 then 5 reads back as 5, while a lone 0 gives null.
            return MainGetTimeTableResponseItem(
                    orrOrerTarihliDeparD = if (parcel.readInt() == 0) null else parcel.readInt(),
                    orrOrerTarihliDeparG = if (parcel.readInt() == 0) null else parcel.readInt(),
                    orrOrerTarihliGunTipi = parcel.readString(),
                    orrOrerTarihliHatKodu = parcel.readString(),
                    orrOrerTarihliSaatDonus = parcel.readString(),
                    orrOrerTarihliSaatGidis = parcel.readString(),
                    orrOrerTarihliServisNo = if (parcel.readInt() == 0) null else parcel.readInt(),
                    activeDirection = if (parcel.readInt() == 0) null else DirectionType.valueOf(parcel.readString()!!),
                    deparColor = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MainGetTimeTableResponseItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainGetTimeTableResponseItem> = Creator()
    }
}
