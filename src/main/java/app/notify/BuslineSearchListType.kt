package app.notify

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem

/**
 * Subclass that captures ArrayList<BuslineSearchItem> as a generic type for l9.a_2.
 */
class BuslineSearchListType : l9.a_2<ArrayList<BuslineSearchItem>>()
