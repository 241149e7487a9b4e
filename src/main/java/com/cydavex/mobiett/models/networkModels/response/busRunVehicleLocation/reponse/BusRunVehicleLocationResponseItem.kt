/*
 * Holds one record of a vehicle's position and status, with latitude, longitude, speed and vehicle
 * id typed and most other values left as untyped Any? properties.
 */
package com.cydavex.mobiett.models.networkModels.response.busRunVehicleLocation.reponse

/**
 * Every parameter has a default, so the class can be built with no arguments. Untyped fields start
 * as a fresh Any() object rather than null, so a null check alone can't tell whether they were
 * filled.
 */
data class BusRunVehicleLocationResponseItem(
    var actualTimeDeviationInMinutes: Any? = Any(),
    var createdDate: String? = "",
    var dataSource: Any? = Any(),
    var latitude: Double? = 0.0,
    var lineCodeOfRoute: Any? = Any(),
    var lineCodeOfRouteIfDepar: Any? = Any(),
    var locationRecordedTime: Any? = Any(),
    var longitude: Double? = 0.0,
    var orerTime: Any? = Any(),
    var priority: Any? = Any(),
    var routeCode: Any? = Any(),
    var secondsSinceLastLocation: Any? = Any(),
    var speed: Int? = 0,
    var taskSituationCode: Any? = Any(),
    var taskTypeCode: Any? = Any(),
    var updatedTime: Any? = Any(),
    var updatedTimeDeviationInMinutes: Any? = Any(),
    var vehicleDoorCode: String? = "",
    var vehicleId: Int? = 0,
    var systemTime: String? = ""
)
