/*
 * Deserializes a top-level JSON array of bus location items as a list.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusLocation_basic.response

class MainGetBusLocationBasicResponse : ArrayList<MainGetBusLocationBasicResponseItem>()
