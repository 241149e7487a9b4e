/*
 * Typed list that Gson fills from a JSON array of notice items.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice

class AnnouncementResponse : ArrayList<AnnouncementResponseItem>()
