package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import json.JsonField

/**
 * City attached to a stop. Code, id and name are all optional strings.
 */
data class City(
    @field:JsonField("code")
    val code: String?,
    @field:JsonField("id")
    val id: String?,
    @field:JsonField("name")
    val name: String?
)
