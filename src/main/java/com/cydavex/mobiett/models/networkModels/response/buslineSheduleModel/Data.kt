/*
 * Payload carried by MainGetTimeTableRequest. Every property defaults to null, so a partially
 * filled instance can be built.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("dbo.orrOrerTarihli.bastarih")
    val orrOrerTarihliBastarih: String? = null,
    @SerializedName("dbo.orrOrerTarihli.bittarih")
    val orrOrerTarihliBittarih: String? = null,
    @SerializedName("dbo.orrOrerTarihli.hat_kodu")
    val orrOrerTarihliHatKodu: String? = null
)
