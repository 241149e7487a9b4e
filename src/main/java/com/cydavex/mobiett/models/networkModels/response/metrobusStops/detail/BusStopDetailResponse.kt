/*
 * Models a stop-detail response as a list of MetrobusDetailResponseItem entries.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail

class BusStopDetailResponse : ArrayList<MetrobusDetailResponseItem>()
