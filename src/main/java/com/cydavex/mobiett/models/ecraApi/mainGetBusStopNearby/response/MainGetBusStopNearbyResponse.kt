/*
 * The response is a bare JSON array, read directly into this ArrayList.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.response

class MainGetBusStopNearbyResponse : ArrayList<MainGetBusStopNearbyResponseItem>()
