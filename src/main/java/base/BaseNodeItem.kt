package base

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node

/**
 * A search response item that can be shown as a search Node.
 */
abstract class BaseNodeItem {
    abstract fun toNode(): Node
}
