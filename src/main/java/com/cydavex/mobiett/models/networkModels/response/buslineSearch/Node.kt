package com.cydavex.mobiett.models.networkModels.response.buslineSearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A line or stop found by search, in BusStop's field order; search results fill code, county,
 * directionDescription, id and name, the rest stay null.
 */
@Parcelize
data class Node(
    val city: String?,
    val code: String?,
    val county: String?,
    val directionDescription: String?,
    val iconType: String?,
    val id: String?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val type: String?
) : Parcelable
