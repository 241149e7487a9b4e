/*
 * Holds one item's fields as nullable vars, each defaulting to null, so a field left unset stays
 * null.
 */
package com.cydavex.mobiett.models.networkModels.response.dynamicFeedBackItemListResponse

data class  DataItemResponse(
    var inputId:String?=null,
    var placeholder:String?=null,
    var qrCodeKey:String?=null,
    var required:String?=null,
    var title:String?=null,
    var type:String?=null
)
