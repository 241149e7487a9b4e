/*
 * Gives a list of MainGetLineResponseItem its own named ArrayList type, usable as one type
 * wherever a list of items is expected.
 */
package com.cydavex.mobiett.models.networkModels.response.maingetline

class MainGetLineResponse : ArrayList<MainGetLineResponseItem>(){
    /**
     * These five overrides only call the ArrayList versions, so lookups and removals match items
     * by the data class equals, as in ArrayList.
     */
    override fun contains(element: MainGetLineResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: MainGetLineResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MainGetLineResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: MainGetLineResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): MainGetLineResponseItem {
        return super.removeAt(index)
    }
}
