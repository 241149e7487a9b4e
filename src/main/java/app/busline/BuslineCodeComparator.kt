package app.busline

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import java.util.Comparator

/**
 * Orders search results so that items whose node code equals [code] (ignoring case) come first.
 */
internal class BuslineCodeComparator(
    private val code: String,
) : Comparator<BuslineSearchItem> {

    override fun compare(first: BuslineSearchItem, second: BuslineSearchItem): Int {
        // Items whose node code matches get rank 0 and sort first; a null node or code throws
        // NullPointerException.
        val firstRank = if (!first.node?.code!!.equals(code, true)) 1 else 0
        val secondRank = if (!second.node?.code!!.equals(code, true)) 1 else 0
        return compareValues(firstRank, secondRank)
    }
}
