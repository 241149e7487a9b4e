package com.cydavex.mobiett.models.networkModels.response.busstopoutrun

import serialization.JsonKey

/**
 * City of a stop. Its code, id and name are all required.
 */
data class City(
    @JsonKey("code")
    val code: String,
    @JsonKey("id")
    val id: String,
    @JsonKey("name")
    val name: String
)
