/*
 * An ArrayList of AnnouncementResponseDataItem that adds a removal helper taking a position.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.response

class AnnouncementResponseData : ArrayList<AnnouncementResponseDataItem>() {

    /**
     * JvmName gives this method a distinct JVM name, since a plain remove(Int) would clash with
     * ArrayList's own remove(int). It returns the item that removeAt takes out, and an index
     * outside the list throws IndexOutOfBoundsException.
     */
    @JvmName("removeAtIndex") fun remove(pos: Int): AnnouncementResponseDataItem {
      return removeAt(pos)
    }
}
