/*
 * Gives Gson a named list type, so a top-level JSON array of stop items parses into it directly.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.response

class MainGetBusStopBasicSearchResponse : ArrayList<MainGetBusStopBasicSearchResponseItem>()
