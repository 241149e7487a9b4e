package listeners

import android.view.View
import app.favorites.FavoritesAdapter

/**
 * Row click listener of the favorites list; kind selects the action: 0 deletes the row's favorite
 * (the delete icon), 1 opens it (the row).
 */
class ClickListenerAdapter(private val kind: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val holder = first as FavoritesAdapter.FavoriteViewHolder
        val adapter = second as FavoritesAdapter
        val item = holder.item ?: return
        when (kind) {
            0 -> item.favoriteid?.let { adapter.onDelete(it) }
            else -> adapter.onItemClick?.invoke(item)
        }
    }
}
