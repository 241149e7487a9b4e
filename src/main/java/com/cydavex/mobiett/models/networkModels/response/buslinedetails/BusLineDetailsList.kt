/*
 * Gson can parse a top-level JSON array into this concrete list type directly, because its element
 * type is fixed by the ArrayList supertype.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

class BusLineDetailsList : ArrayList<BusLineDetailsListItem>()
