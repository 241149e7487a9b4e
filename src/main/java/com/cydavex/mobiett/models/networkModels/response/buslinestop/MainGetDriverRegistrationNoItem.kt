/*
 * Holds two nullable strings mapped from JSON by Gson and implements Parcelable by hand, so items
 * can be passed through an Android Intent or Bundle.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MainGetDriverRegistrationNoItem(
    @SerializedName("K_ARAC_KAPINUMARASI")
    val aracKapiNo: String? = null,
    @SerializedName("K_SOFOR_SICILNUMARASI")
    val kapiSicilNo: String? = null
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, aracKapiNo then kapiSicilNo,
     * or the two values swap silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aracKapiNo)
        parcel.writeString(kapiSicilNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainGetDriverRegistrationNoItem> {
        override fun createFromParcel(parcel: Parcel): MainGetDriverRegistrationNoItem {
            // Arguments are read in write order; a null that was written comes back as null, which
            // both fields accept.
            return MainGetDriverRegistrationNoItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MainGetDriverRegistrationNoItem?> {
            return arrayOfNulls(size)
        }
    }
}
