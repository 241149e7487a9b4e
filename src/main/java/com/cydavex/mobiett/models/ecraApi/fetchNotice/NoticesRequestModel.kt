/*
 * Notice request body: an alias plus start and end filters, both empty by default.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice

data class NoticesRequestModel(

    var alias: String? = "otnGetNotice",

    var data: NoticesRequestData? = NoticesRequestData()

)
