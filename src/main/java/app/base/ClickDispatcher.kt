/*
 * A single click listener whose integer kind picks one of several actions, with target and
 * argument cast to the types that branch expects. Passing a kind with mismatched objects throws
 * ClassCastException when the view is clicked. The secondary constructor builds kind 6, which
 * falls into the else branch for permission dialogs. The branches cover dialog callbacks, favorite
 * toggling, list item forwarding and phone number submission.
 */
package app.base

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.datastore.preferences.protobuf.i1_2
import androidx.navigation.x_2
import app.binding.BuslineScheduleBinding
import app.buslineschedule.ui.LoadBusStopsAction
import app.telleno.HistorySearchAdapter
import app.telleno.SearchTelleNoAdapter
import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleFragment
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragment
import com.cydavex.mobiett.ui.fragments.settings.PermissionInfoDialog
import com.cydavex.otobusumnerede.R
import config.AppConfig
import ispark.map.StopsAdapterHost

/**
 * Shared click listener: [kind] selects the action, [target] and [argument] carry what it acts on.
 */
class ClickDispatcher(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {

  /**
   * Kind 6 matches no numbered branch, so it is handled by else, with the dialog as target and the
   * fragment as argument.
   */
  constructor(dialogFragment: PermissionInfoDialog, dialog: Dialog) : this(6, dialog, dialogFragment)

  override fun onClick(view: View?){
    when(kind){
        0 -> {
            val f = target as Dialog
            val l = argument as () -> Unit
            // The dialog is dismissed before the callback runs.
            f.dismiss()
            l()
        }
        1 -> {
            val fragment = target as BuslineScheduleFragment
            val binding = argument as BuslineScheduleBinding
            // A non-empty login token counts as logged in; an existing favoriteId is deleted,
            // otherwise the line is added as a "line" favorite.
            if (!AppConfig.loginToken.isNullOrEmpty()) {
                if (fragment.favoriteId != null) {
                    fragment.favoritesVM.deleteFavorite(fragment.favoriteId!!)
                } else {
                    fragment.favoritesVM.addFavorite("line", fragment.lineName)
                }
            } else {
                // When logged out, a message dialog is shown instead, with a login button wired to
                // LoadBusStopsAction.
                BaseBindingFragment.showMessageDialog(fragment, fragment.getString(R.string.favori_alert_unlogin_error_message), fragment.getString(R.string.common_warning), LoadBusStopsAction(fragment), fragment.getString(R.string.login_low))
            }
        }
        2 -> {
            val f = target as HistorySearchAdapter
            val l = argument as HistorySearchAdapter.ViewHolder
            // Kinds 2 and 3 share this flow: the holder's item and adapter position go to the
            // adapter with extras from x_2.a().
            val extras = x_2.a()
            f.onItemClick(l.item, l.adapterPosition(), extras)
        }
        3 -> {
            val f = target as SearchTelleNoAdapter
            val l = argument as SearchTelleNoAdapter.ViewHolder
            val extras = x_2.a()
            f.onItemClick(l.item, l.adapterPosition(), extras)
        }
        4 -> {
            val f = target as StopsAdapterHost
            val l = argument as StopsAdapterHost.ViewHolder
            f.onItemClick(l.item, l.adapterPosition())
        }
        5 -> {
            val fragment = target as PhoneForLoginFragment
            val editText = argument as EditText?
            var phone = editText?.text.toString()

            phone = phone
                    .filterNot { i1_2.K(it) }
            // phoneNumber is stored on every click, but the request is sent only when exactly 10
            // characters remain after filtering.
            fragment.phoneNumber = phone

            if (phone.length == 10) {
                fragment.getViewModel().postUserInfo(fragment.phoneNumber)
            }
        }
        else -> {
            // Handles kind 6 and any other unlisted kind; the ignore listener is optional, and the
            // dialog is dismissed either way.
            val d = argument as PermissionInfoDialog
            val f = target as Dialog
            val l = d.listener
            if(l != null) l.onIgnoreClick()
            f.dismiss()
        }
    }
  }
}
