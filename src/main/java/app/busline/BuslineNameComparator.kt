/*
 * A comparator that splits search results into two groups.
 */
package app.busline

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem

/**
 * Orders search results so that items whose node name starts with [prefix] (ignoring case) come
 * first.
 */
internal class BuslineNameComparator(
    private val prefix: String,
) : Comparator<BuslineSearchItem> {

    override fun compare(first: BuslineSearchItem, second: BuslineSearchItem): Int {
        val firstRank = if (first.node?.name?.startsWith(prefix, true) == true) 0 else 1
        val secondRank = if (second.node?.name?.startsWith(prefix, true) == true) 0 else 1
        // Ranks are 0 for a match and 1 otherwise, including a null node or name; with prefix
        // "34", "34A" sorts before "Kadikoy 34". Ties give 0, so a stable sort keeps the incoming
        // order within each group.
        return compareValues(firstRank, secondRank)
    }
}
