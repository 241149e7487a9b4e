/*
 * Turns a tap on a favorite row into navigation from the favorites screen to a bus line or bus
 * stop detail screen, picked by the item's type. Taps are dropped while the view model's
 * navigationBlocked flag is set. Each branch navigates only while the favorites destination is
 * current, and each passes different item fields to its detail action.
 */
package com.cydavex.mobiett.ui.fragments.favorites

import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem
import com.cydavex.otobusumnerede.R
import app.favorites.ActionFavoritesToBusStopDetail
import app.favorites.ActionFavoritesToBuslineDetail

class FavoriteItemClickAction(
    private val fragment: FavoritesFragment
) : (FavoritesResponseItem) -> Unit {

    override fun invoke(item: FavoritesResponseItem) {
        with(fragment) {
            // While the shared view model sets this flag, taps do nothing. The fragment owns the
            // flag, not this class.
            if (viewModel.navigationBlocked) return

            // Only "line" and "stop" navigate. Any other type, such as "poi.other", is ignored
            // without any feedback.
            when (item.type) {
                "line" -> {
                    val controller = findNavController()

                    controller.apply {
                        // Navigate only while the favorites screen is the current destination
                        if (currentDestination?.id == R.id.favoritesFragment) {
                            navigate(
                                ActionFavoritesToBuslineDetail(
                                    item.value,
                                    item.subtitle,
                                    item.title,
                                    getString(R.string.bus_stop_detail_label_name)
                                )
                            )
                        }
                    }
                }

                "stop" -> {
                    val controller = findNavController()

                    controller.apply {
                        // The same destination check as the line branch. A fast second tap, made
                        // after navigation has already left this screen, would otherwise try an
                        // action that the new destination does not have.
                        if (currentDestination?.id == R.id.favoritesFragment)
                            navigate(
                                ActionFavoritesToBusStopDetail(
                                    item.title,
                                    item.additionalData,
                                    item.name,
                                    getString(R.string.bus_stop_detail_title)
                                )
                            )
                    }
                }
            }
        }
    }
}
