/*
 * A single click listener for dialogs and list adapters, where kind picks the branch and target
 * and argument are cast to what that branch expects. Most adapter branches pass the holder's item,
 * its adapter position and extras from x_2.a() to the adapter's onItemClick. Kind 3 reverses the
 * roles, so the holder is the target. A mismatched pair throws ClassCastException on click.
 */
package app.base

import android.app.Dialog
import android.view.View
import androidx.navigation.x_2
import app.busline.StopSearchAdapter
import buslinesearch.ui.BuslineListAdapter
import app.telleno.SearchTelleNoAdapter
import app.notifications.NotificationsAdapter
import telvolin.IstanbulCardPointsAdapter
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem

/**
 * Shared click listener: [kind] selects the action, [target] and [argument] carry what it acts on.
 */
class ViewClickListener(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {

  override fun onClick(view: View?){
    when(kind){
        // Same flow as ClickDispatcher kind 0: the dialog is dismissed, then the callback runs.
        0 -> {
            val f = target as Dialog
            val l = argument as () -> Unit
            f.dismiss()
            l()
        }
        1 -> {
            val f = target as StopSearchAdapter
            val l = argument as StopSearchAdapter.ViewHolder
            val extras = x_2.a()
            f.onItemClick(l.item, l.adapterPosition(), extras)
        }
        2 -> {
            val f = target as BuslineListAdapter
            val l = argument as BuslineListAdapter.ViewHolder
            // While the adapter's clickable flag is false, clicks are dropped.
            if (f.clickable) {
                val extras = x_2.a()
                val item = l.item
                val position = l.adapterPosition()
                f.onItemClick(item, position, extras)
            }
        }
        3 -> {
            // Here target is the holder and argument is the adapter; a null item or an unset
            // onSearchItemClick makes the click do nothing.
            val holder = target as SearchTelleNoAdapter.ViewHolder
            val f = argument as SearchTelleNoAdapter
            val item = holder.item as SearchItem?
            if (item != null) {
                f.onSearchItemClick?.invoke(item, f.searchMode)
            }
        }
        4 -> {
            val f = target as NotificationsAdapter
            val l = argument as NotificationsAdapter.ViewHolder
            val extras = x_2.a()
            f.onItemClick(l.item, l.adapterPosition(), extras)
        }
        else -> {
            val f = target as IstanbulCardPointsAdapter
            val l = argument as IstanbulCardPointsAdapter.ViewHolder
            if (f.clickable) {
                val extras = x_2.a()
                val item = l.item
                val position = l.adapterPosition()
                f.onItemClick(item, position, extras)
            }
        }
    }
  }
}
