/*
 * Turns a chosen saved favourite into a search result and hands it on the same way as a
 * current-location pick. ARRIVAL fills originItem and DEPARTURE fills destinationItem, and then
 * the screen pops.
 */
package app.telleno

import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import com.cydavex.otobusumnerede.R
import java.math.BigDecimal
import enums.DirectionType

internal class FavoriteSelectedCallback(private val fragment: TelleNoSearchFragment) :
    (FavoritesResponseItem) -> Unit {
    override fun invoke(favorite: FavoritesResponseItem) {
        var value = ""
         // Home and work favourites use localized labels, and "poi.other" uses the favourite's own
         // name; any other type leaves the label empty.
         when (favorite.type) {
            "poi.home" -> {
                value = fragment.resources.getString(R.string.favori_home)
            }
            "poi.work" -> {
                value = fragment.resources.getString(R.string.favori_work)
            }
            "poi.other" -> {
                value = favorite.name.toString()
            }
        }
        val activeList = ArrayList<BigDecimal?>()
        // value is read as two comma-separated numbers, in the same order as a location fix's
        // latitude and longitude: "41.0,29.0" puts 41.0 at index 0 and 29.0 at index 1.
        val valueString = favorite.value?.split(
            ","
        )
        valueString?.get(0)?.let { BigDecimal(it) }?.let { activeList.add(0, it) }
        valueString?.get(1)?.let {BigDecimal(it)}?.let { activeList.add(1, it) }
        val result = SearchItem(null, value, null, activeList, null, fragment.directionType)
        if (fragment.directionType == DirectionType.ARRIVAL.name)
            fragment.sharedVM.originItem.setValue(result)
        else if (fragment.directionType == DirectionType.DEPARTURE.name)
            fragment.sharedVM.destinationItem.setValue(result)
        fragment.requireActivity().onBackPressed()
    }
}
