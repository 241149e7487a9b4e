/*
 * Handles clicks for several screens through one listener class: the integer kind picks the
 * action, and owner and arg are cast to the types that action needs at click time. A kind whose
 * owner and arg do not match its casts throws when the view is clicked. Only kinds 0 to 4 have
 * their own branch.
 */
package app.busline

import android.app.Dialog
import android.view.View
import android.widget.EditText

import androidx.navigation.fragment.FragmentNavigatorExtras

import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionFragment
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import com.cydavex.mobiett.ui.fragments.settings.PermissionInfoDialog

import app.binding.SearchListBinding
import app.favorites.FavoritesAdapter
import app.listing.ActionListAdapter
import app.util.ViewUtils

/**
 * The order of owner and arg differs by kind. Kinds 0 and 4 take the adapter first, kind 1 takes
 * the holder first, and kinds 2, 3 and the fallback take an input, fragment or dialog first.
 */
class ClickDispatcher2(
    private val kind: Int,
    private val owner: Any?,
    private val arg: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val adapter = owner as ItemClickAdapter
                val holder = arg as ItemClickAdapter.ItemViewHolder
                // Empty navigator extras are passed, so no shared-element views go along with the
                // selection.
                val extras = FragmentNavigatorExtras()
                val item = holder.item
                val position = holder.c()
                adapter.onItemSelected(item, position, extras)
            }
            1 -> {
                val holder = owner as FavoritesAdapter.FavoriteViewHolder
                val adapter = arg as FavoritesAdapter
                // A holder with no bound item ignores the click. The listener gets the adapter's
                // selectedPosition, not the holder's own position.
                val item: FavoritesResponseItem? = holder.item
                if (item != null) {
                    val listener = adapter.onFavoriteClick
                    listener?.invoke(item, adapter.selectedPosition)
                }
            }
            2 -> {
                val input = owner as EditText
                val fragment = arg as EvalutionFragment
                // The clicked view v is passed along with the input and the fragment.
                EvalutionFragment.onInputClick(input, fragment, v)
            }
            3 -> {
                val fragment = owner as TelleNoSearchFragment
                val searchBinding = arg as SearchListBinding
                // Clears only the history stored under the "TelleNoSearch" key, then hides its
                // list.
                fragment.baseSharedHelper.clearSearchHistory("TelleNoSearch")
                ViewUtils.hide(searchBinding.llHistorySearches)
            }
            4 -> {
                val adapter = owner as ActionListAdapter
                val holder = arg as ActionListAdapter.ActionViewHolder
                val item = holder.item
                adapter.onItemAction(item, ActionListAdapter.ClickAction.ItemViewClick)
            }
            else -> {
                val permissionDialog = owner as PermissionInfoDialog
                val d = arg as Dialog
                permissionDialog.listener?.onIgnoreClick()
                // The dialog is dismissed even when no listener is set.
                d.dismiss()
            }
        }
    }
}
