package app.notify

import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem

/**
 * Subclass that captures ArrayList<SearchItem> as a generic type for l9.a_2.
 */
class SearchItemListType : l9.a_2<ArrayList<SearchItem>>()
