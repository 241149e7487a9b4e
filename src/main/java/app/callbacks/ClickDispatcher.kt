/*
 * Routes a view click to one of four actions picked by the integer given at construction, casting
 * the stored target to the type that action expects. A target of the wrong type for its action
 * throws ClassCastException when the click arrives.
 */
package app.callbacks

import android.app.Dialog
import android.view.View
import com.cydavex.mobiett.ui.activity.InfoActivity
import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleFragment
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment

/** Click listener whose action is chosen by [action]. */
class ClickDispatcher(
    val target: View.OnCreateContextMenuListener,
    val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity = target as InfoActivity
                activity.finish()
            }
            1 -> {
                val fragment = target as BuslineScheduleFragment
                val binding = fragment.binding
                val guzergahInfoList = binding?.guzergahInfoList
                // The value 8 is View.GONE, so a missing binding, a missing list or a list already
                // on screen leads to hiding the route info. Only a list that is currently gone is
                // shown.
                if (binding == null || guzergahInfoList == null || guzergahInfoList.visibility != 8) fragment.hideRouteInfo() else fragment.showRouteInfo()
            }
            2 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            else -> {
                val fragment = target as FavoritesFragment
                fragment.updateAddFavoritesVisibility(false)
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.editMode = true
                    adapter.notifyDataSetChanged()
                    fragment.setEditMode(false)
                }
            }
        }
    }
}
