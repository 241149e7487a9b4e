/*
 * A list type holding BusStopAnnouncementsResponseItem entries, with all ArrayList behaviour
 * inherited.
 */
package com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement

class BusStopAnnouncementsResponse : ArrayList<BusStopAnnouncementsResponseItem>()
