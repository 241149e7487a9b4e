/*
 * Named list type so Gson can parse a top-level JSON array of stop items.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops.responseModel

class MetrobusStopResponse : ArrayList<MetrobusStopResponseItem>()
