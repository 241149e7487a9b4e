/*
 * Declares a concrete ArrayList type holding MetrobusStopsItem elements.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops

class MetrobusStops : java.util.ArrayList<MetrobusStopsItem>()
