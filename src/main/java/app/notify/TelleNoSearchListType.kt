package app.notify

import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem

/**
 * Subclass that captures ArrayList<SearchItem> as a generic type for Gson TypeToken.
 */
class TelleNoSearchListType : com.google.gson.reflect.TypeToken<ArrayList<SearchItem>>()
