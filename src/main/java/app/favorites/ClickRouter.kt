/*
 * Runs one of three adapter click actions, chosen by kind. The first and second arguments are cast
 * to the holder and adapter for that kind, so callers must pass them in the matching order. A
 * mismatched pair throws ClassCastException when the view is clicked.
 */
package app.favorites

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import announcements.AnnouncementAdapter
import app.telleno.PoiAdapter

// kind selects which list's click action is run
class ClickRouter(private val kind: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val h = first as FavoritesAdapter.FavoriteViewHolder
                val ad = second as FavoritesAdapter
                // Nothing happens if the holder has no bound item or the item has no favorite id.
                h.item?.favoriteid?.let { ad.onDelete(it) }
            }
            1 -> {
                val h = first as PoiAdapter.PoiViewHolder
                val ad = second as PoiAdapter
                h.item?.let { ad.onItemClick(it) }
            }
            else -> {
                val ad = first as AnnouncementAdapter
                val h = second as AnnouncementAdapter.AnnouncementViewHolder
                // Clicks are ignored while the announcement adapter is not enabled.
                if (ad.enabled) {
                    ad.onAction(h.item, h.itemPosition, FragmentNavigatorExtras())
                }
            }
        }
    }
}
