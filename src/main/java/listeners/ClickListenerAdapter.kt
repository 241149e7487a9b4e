/*
 * Click listener built from a kind and two untyped arguments, which it casts to a favorites row
 * holder and its adapter.
 */
package listeners

import android.view.View
import app.favorites.FavoritesAdapter

/**
 * Row click listener of the favorites list; kind 1 opens the row's favorite (its delete icon goes
 * through app.favorites.ClickRouter).
 */
class ClickListenerAdapter(private val kind: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The casts throw if the arguments arrive in the other order or with other types.
        val holder = first as FavoritesAdapter.FavoriteViewHolder
        val adapter = second as FavoritesAdapter
        // A row without an item ignores the tap; every kind reaches onItemClick, and a null
        // onItemClick does nothing.
        val item = holder.item ?: return
        when (kind) {
            else -> adapter.onItemClick?.invoke(item)
        }
    }
}
