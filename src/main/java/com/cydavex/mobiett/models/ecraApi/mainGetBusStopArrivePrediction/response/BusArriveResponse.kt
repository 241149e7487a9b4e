/*
 * Models the response body as a list of arrival items. Each override here only calls the ArrayList
 * version, so the list behaves exactly like a plain ArrayList.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopArrivePrediction.response

/**
 * Because this class extends ArrayList, the response itself is the item list, so a top-level array
 * maps onto it directly.
 */
class BusArriveResponse : ArrayList<BusArriveResponseItem>() {
    override fun contains(element: BusArriveResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: BusArriveResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BusArriveResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: BusArriveResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): BusArriveResponseItem {
        return super.removeAt(index)
    }
}
