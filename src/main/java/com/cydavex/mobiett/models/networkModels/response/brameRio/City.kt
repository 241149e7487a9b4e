/*
 * Holds a city's code, id and name, all required non-null strings.
 */
package com.cydavex.mobiett.models.networkModels.response.brameRio

data class City(
    val code: String,
    val id: String,
    val name: String
)
