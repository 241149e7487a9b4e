package app.notify

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem

/**
 * Subclass that captures ArrayList<BuslineSearchItem> as a generic type for Gson TypeToken.
 */
class BuslineSearchListType : com.google.gson.reflect.TypeToken<ArrayList<BuslineSearchItem>>()
