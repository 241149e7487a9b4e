package app.notify

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node

/**
 * Subclass that captures ArrayList<Node> as a generic type for l9.a_2.
 */
class NodeListType : l9.a_2<ArrayList<Node>>()
