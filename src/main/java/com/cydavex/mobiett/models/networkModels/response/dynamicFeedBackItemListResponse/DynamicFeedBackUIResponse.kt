/*
 * Gives the feedback UI response a concrete list of DynamicFeedBackUIResponseItem values. Its
 * superclass fixes the element type. Every override only calls the ArrayList version, so behaviour
 * matches a plain ArrayList.
 */
package com.cydavex.mobiett.models.networkModels.response.dynamicFeedBackItemListResponse

class DynamicFeedBackUIResponse : ArrayList<DynamicFeedBackUIResponseItem>(){
    override fun contains(element: DynamicFeedBackUIResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: DynamicFeedBackUIResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: DynamicFeedBackUIResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Drops only the first equal item; data-class equality compares all six properties.
     */
    override fun remove(element: DynamicFeedBackUIResponseItem): Boolean {
        return super.remove(element)
    }

    /**
     * Shifts later items down one place and throws IndexOutOfBoundsException for an index outside
     * 0 until size.
     */
    override fun removeAt(index: Int): DynamicFeedBackUIResponseItem {
        return super.removeAt(index)
    }
}
