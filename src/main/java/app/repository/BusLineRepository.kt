/*
 * Holds the API service that the bus line flows call.
 */
package app.repository

import app.api.IettApiService

class BusLineRepository(
    val api: IettApiService
)
