/*
 * Holds a ClientData record and two string fields, each of them nullable.
 */
package com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard

data class MiFareIdData(
    var clientData: ClientData?,
    var mifareId: String?,
    var tcknNo: String?
)
