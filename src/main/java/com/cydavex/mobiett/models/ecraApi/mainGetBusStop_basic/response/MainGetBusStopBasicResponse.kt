/*
 * Names a JSON array of stop items as a concrete type, so Gson needs no TypeToken.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.response

class MainGetBusStopBasicResponse : ArrayList<MainGetBusStopBasicResponseItem>()
