/*
 * Dispatches a click to one of nine actions chosen by kind (0 to 7, then else), casting first and
 * second to the pair of types that action needs. Each bare cast both checks the type and
 * smart-casts it for the rest of the branch, so a mismatched pair throws ClassCastException on
 * click. Most branches hand an adapter item to its owner's callback. Kind 0 navigates to the web
 * view and dismisses a dialog, 3 asks the evaluation fragment to pick a date into an EditText, and
 * the else branch notifies the permission dialog's listener, then dismisses a dialog.
 */
package app.callbacks

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionFragment
import com.cydavex.mobiett.ui.fragments.settings.PermissionInfoDialog
import com.cydavex.otobusumnerede.R
import app.busline.BuslineSearchAdapter
import app.telleno.HistorySearchAdapter
import app.telleno.RouteAdapter
import androidx.navigation.fragment.FragmentNavigatorExtras
import ispark.map.ItemAdapter

/**
 * Click listener whose action depends on [kind], applied to two captured objects.
 *
 * @param kind Selects which click action this instance performs.
 * @param first The first captured object.
 * @param second The second captured object.
 */
class MultiClickListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                first as MainActivity
                second as Dialog
                first.selectFirstTab()
                // Both keys are put just above, so both containsKey checks pass and the bundle
                // carries webUrl and page.
                val arguments = HashMap<String, String?>()
                arguments.put("webUrl", "https://support-center.example/application/form")
                arguments.put("page", "IETT_153_FORM")
                val navController = first.navController
                val bundle = Bundle()
                if (arguments.containsKey("webUrl")) {
                    bundle.putString("webUrl", arguments.get("webUrl") as String?)
                }
                if (arguments.containsKey("page")) {
                    bundle.putString("page", arguments.get("page") as String?)
                }
                // Navigates with no navigation options or extras; the dialog is dismissed only
                // after navigation is requested.
                navController.navigate(R.id.action_global_webView, bundle, null, null)
                second.dismiss()
            }
            1 -> {
                first as BuslineSearchAdapter
                second as BuslineSearchItem
                // Nothing happens when the adapter has no listener; otherwise the item is passed
                // with the adapter's selectedPosition rather than this row's own position.
                val listener = first.itemSelectedListener
                if (listener != null) {
                    listener.invoke(second, first.selectedPosition)
                }
            }
            2 -> {
                first as app.favorites.FavoritesAdapter.FavoriteViewHolder
                second as app.favorites.FavoritesAdapter
                val bundle = FragmentNavigatorExtras()
                val item = first.item
                if (item != null) {
                    val adapterPos = first.adapterPosition
                    // The favorite callback receives only the item and is skipped when either the
                    // item or the callback is null.
                    second.onItemClick?.invoke(item)
                }
            }
            3 -> {
                first as EvalutionFragment
                second as EditText
                first.pickDate(second)
            }
            4 -> {
                first as HistorySearchAdapter.HistorySearchViewHolder
                second as HistorySearchAdapter
                // A null item or a missing onItemSelect callback makes the click do nothing.
                val item = first.item as SearchItem?
                if (item != null) {
                    val callback = second.onItemSelect
                    if (callback != null) {
                        callback.invoke(item, second.selectedPosition)
                    }
                }
            }
            5 -> {
                first as RouteAdapter
                second as RouteAdapter.RouteViewHolder
                val bundle = FragmentNavigatorExtras()
                val item = second.item
                val adapterPos = second.adapterPosition
                // item!! throws NullPointerException when the holder's item is null; the adapter
                // position and an empty FragmentNavigatorExtras() result go along with the item.
                first.onItemClick.invoke(item!!, adapterPos, bundle)
            }
            6 -> {
                first as ItemAdapter
                second as ItemAdapter.ItemViewHolder
                val bundle = FragmentNavigatorExtras()
                val item = second.item
                val adapterPos = second.adapterPosition
                first.onItemClick.invoke(item, adapterPos, bundle)
            }
            7 -> {
                first as app.bramerio.BrameRioAdapter
                second as app.bramerio.BrameRioAdapter.ClickItemHolder
                val item = second.item
                val clickType = app.bramerio.BrameRioAdapter.ClickItemType.NavigationClick
                // This branch always reports the click as a navigation click.
                first.onItemClick.invoke(item, clickType)
            }
            else -> {
                first as PermissionInfoDialog
                second as Dialog
                // The listener's onSettingsClick runs only when a listener is set, but the dialog
                // is dismissed either way.
                val listener = first.listener
                if (listener != null) {
                    listener.onSettingsClick()
                }
                second.dismiss()
            }
        }
    }
}
