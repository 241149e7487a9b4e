/*
 * Names the list type so Gson parses a top-level JSON array of items.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopLine.response

class MainGetBusStopLineResponse : ArrayList<MainGetBusStopLineResponseItem>()
