/*
 * Describes a transit line with its city, directions, tariff and journey duration; only id and
 * name may be null.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail

/**
 * The mutable selected flag is a transient field, yet as a constructor property it still counts in
 * equals, hashCode and copy.
 */
data class Line(
    val city: City,
    val code: String,
    val description: String,
    val directions: List<String>,
    val garage: String,
    val iconType: String,
    val id: String? = null,
    val journeyDuration: Int,
    val name: String?,
    val tariff: String,
    val type: String,
    @Transient
    var selected: Boolean = false
)
