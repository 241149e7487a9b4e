/*
 * Shared click listener for the walking-route dialogs of the line and route maps and for the
 * expanding add button on the favorites screen. kind decides how fragment, item and dialog are
 * cast, so each caller must pass the matching trio, and in the favorites branch dialog is an
 * animation interpolator. The two dialog branches request a walking route and then dismiss the
 * dialog.
 */
package app.busline

import android.app.Dialog
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import app.binding.FavoriteStopsBindingBase
import app.config.AppConfig
import app.location.GeoPoint
import app.maps.BusStopMarker
import app.utils.ViewUtils
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapFragment
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment
import com.cydavex.mobiett.utils.NTC_MOBIETT_util.NMLocationItem

/**
 * Click handlers of the walking-route dialogs and of the favorites add button, selected by [kind].
 */
internal class DialogClickHandler(
    private val fragment: Fragment,
    private val item: Any,
    private val dialog: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = fragment as BusLineMapFragment
                val marker = item as BusStopMarker
                val dialog = dialog as Dialog
                // The marker's position is copied into a GeoPoint and a walking route is requested
                // to it before the dialog closes.
                fragment.handleEvent(GeoPoint(marker.position().latitude, marker.position().longitude), "walking")
                dialog.dismiss()
                return
            }
            1 -> {
                val fragment = fragment as BusRouteMapFragment
                val item = item as MainGetRouteResponseItem
                val dialog = dialog as Dialog
                // A walking route is requested to the tapped route item's stop location, and then
                // the dialog closes.
                fragment.bindStatus(item.DURAKGEOLOC as NMLocationItem, "walking")
                dialog.dismiss()
                return
            }
            else -> {
                val fragment = fragment as FavoritesFragment
                val binding = item as FavoriteStopsBindingBase
                val interpolator = dialog as AccelerateDecelerateInterpolator
                // A null token and an empty token both fail this test, so logged-out users only
                // get the login prompt and the button state stays unchanged.
                if (AppConfig.token?.isNotEmpty() != true) {
                    fragment.showLoginRequired()
                    return
                } else {
                    // readyFlag true means the menu is collapsed: this click expands it by showing
                    // the two option labels, hiding the add caption and rotating the button to 45
                    // degrees over 300 ms.
                    if (fragment.readyFlag) {
                        fragment.readyFlag = false
                        binding.tvPoi.visibility = View.VISIBLE
                        binding.tvStopLine.visibility = View.VISIBLE
                        ViewUtils.hide(binding.textAddFav)
                        binding.addButton.animate().rotation(45f).setDuration(300L).setInterpolator(interpolator).start()
                        return
                    } else {
                        // Collapsing reverses each step and rotates the button back to 0, so
                        // readyFlag flips on every logged-in click.
                        fragment.readyFlag = true
                        ViewUtils.hide(binding.tvPoi)
                        ViewUtils.hide(binding.tvStopLine)
                        binding.textAddFav.visibility = View.VISIBLE
                        binding.addButton.animate().rotation(0f).setDuration(300L).setInterpolator(interpolator).start()
                        return
                    }
                }
            }
        }
    }
}
