/*
 * Holds a city's code, id and name, which each Line references.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail

data class City(
    val code: String,
    val id: String,
    val name: String
)
