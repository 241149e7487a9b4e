/*
 * A list of LineAnnouncementResponseData entries that inherits every ArrayList operation.
 */
package com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement

class BusLineAnnouncementResponseN : ArrayList<LineAnnouncementResponseData>()
