/*
 * Named list type whose elements are BusRunVehicleLocationResponseItem, adding no behavior beyond
 * ArrayList.
 */
package com.cydavex.mobiett.models.networkModels.response.busRunVehicleLocation.reponse

class BusRunVehicleLocationResponse : ArrayList<BusRunVehicleLocationResponseItem>()
