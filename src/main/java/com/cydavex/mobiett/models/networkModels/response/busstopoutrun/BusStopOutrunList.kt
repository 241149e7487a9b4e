/*
 * Gives the bus stop response a concrete list type whose element type is fixed by its superclass.
 * Each override only calls the ArrayList version, so the list behaves as a plain ArrayList.
 */
package com.cydavex.mobiett.models.networkModels.response.busstopoutrun

class BusStopOutrunList : ArrayList<BusStopOutrunListItem>(){
    override fun removeAt(i: Int): BusStopOutrunListItem {
        return super.removeAt(i)
    }

    /**
     * Removes only the first equal item; data-class equality compares all ten properties,
     * including the nested City by its own fields.
     */
    override fun remove(element: BusStopOutrunListItem): Boolean {
        return super.remove(element)
    }

    override fun lastIndexOf(element: BusStopOutrunListItem): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: BusStopOutrunListItem): Int {
        return super.indexOf(element)
    }

    override val size: Int
        get() = super.size

    override fun contains(element: BusStopOutrunListItem): Boolean {
        return super.contains(element)
    }
}
