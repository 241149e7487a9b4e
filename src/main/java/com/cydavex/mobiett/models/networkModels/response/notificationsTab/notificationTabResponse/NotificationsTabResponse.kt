/*
 * Gives an ArrayList of NotificationsTabResponseItem its own type; each override just calls the
 * ArrayList version, so results match ArrayList.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse

class NotificationsTabResponse : ArrayList<NotificationsTabResponseItem>() {
    override fun contains(element: NotificationsTabResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Returns -1 when no element equals the argument.
     */
    override fun indexOf(element: NotificationsTabResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: NotificationsTabResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal element and returns false if none matches.
     */
    override fun remove(element: NotificationsTabResponseItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size.
     */
    override fun removeAt(index: Int): NotificationsTabResponseItem {
        return super.removeAt(index)
    }

}
