package app.notify

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node

/**
 * Subclass that captures ArrayList<Node> as a generic type for Gson TypeToken.
 */
class NodeListType : com.google.gson.reflect.TypeToken<ArrayList<Node>>()
