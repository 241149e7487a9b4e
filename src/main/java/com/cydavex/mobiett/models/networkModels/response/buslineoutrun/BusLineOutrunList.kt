/*
 * Gives a list of outrun items its own class type that is not generic.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineoutrun

class BusLineOutrunList : ArrayList<BusLineOutrunListItem>()
