/*
 * Handles a tap on a search result. It records the result in a search history kept as a JSON list
 * under the "TelleNoSearch" preference key, then passes it to the shared view model by direction
 * type and pops the screen. On each tap the history is read, cleared of the same stopId, appended
 * to and written back, so the newest pick is last.
 */
package app.telleno

import androidx.navigation.fragment.FragmentNavigator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import enums.DirectionType

internal class ListItemClickReference(
    private val fragment: TelleNoSearchFragment
) : (SearchItem?, Int, FragmentNavigator.Extras?) -> Unit {
    override fun invoke(result: SearchItem?, pos: Int, navigatorExtras: FragmentNavigator.Extras?) {
        with(fragment) {
            val baseSharedHelper = baseSharedHelper
            val sharedPref = baseSharedHelper.prefs
            var previousListItems = ArrayList<SearchItem>()
            // A missing key yields an empty string, which skips parsing and starts an empty
            // history.
            val listSerialized = sharedPref.getString("TelleNoSearch", "")!!
            listSerialized.takeIf { it.isNotEmpty() }?.let {
                val type = object : TypeToken<ArrayList<SearchItem>>() {}.type
                previousListItems = Gson().fromJson<ArrayList<SearchItem>>(it, type)
            }
            // an item for the same stop is moved to the end of the history
            val restore = previousListItems.find {
                result?.stopId == it.stopId
            }
            // Removal takes out the stored entry that the stop id matched above.
            if (restore != null) previousListItems.remove(restore)
            // The same instance is serialized before its directionType is set below, so the stored
            // entry keeps whatever directionType it arrived with.
            previousListItems.add(result!!)
            sharedPref.edit().putString(
                "TelleNoSearch", baseSharedHelper.gson.toJson(
                    previousListItems
                )
            ).apply()
            result.directionType = directionType
            // A null directionType stores nothing in the view model but still navigates back.
            directionType?.let {
                if (it == DirectionType.ARRIVAL.name) {
                    sharedVM.originItem.setValue(result)
                } else if (it == DirectionType.DEPARTURE.name) {
                    sharedVM.destinationItem.setValue(result)
                }
            }
            requireActivity().onBackPressed()
        }
    }
}
