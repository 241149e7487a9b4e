/*
 * A single click listener whose integer kind selects an action on target, which is cast to the
 * type that branch expects. A mismatched target throws ClassCastException on click. The branches
 * dismiss dialogs, share the app through a chooser, delegate to the evaluation fragment, open
 * search from favorites, and by default focus a search field.
 */
package app.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.SearchListBinding
import app.dialogs2.ErrorDialog
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionFragment
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment
import com.cydavex.otobusumnerede.R

/**
 * Shared click listener: [kind] selects the action, [target] is what it acts on.
 */
class MultiClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // BaseActivity.showCustomAlert uses kind 0 for its close icon.
            0 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            1 -> {
                val activity = target as MainActivity
                activity.getViewModel()
                val intent = Intent()
                // The plain-text share carries the app name as subject and the suggestion message
                // plus store entries as body, and it opens through a system chooser.
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.resources.getString(R.string.app_name))
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    activity.resources.getString(R.string.side_menu_suggestion_message) +
                        "\n\nApple App Store\nhttps://apps.apple.com/tr/app/example-app/idYOUR_APP_STORE_ID\n\nGoogle Play\nhttps://play.google.com/store/apps/details?id=YOUR_PLAY_STORE_APP_ID"
                )
                intent.type = "text/plain"
                activity.startActivity(
                    Intent.createChooser(intent, activity.resources.getString(R.string.main_share_with))
                )
            }
            2 -> {
                val dialog = target as ErrorDialog
                dialog.dismiss()
            }
            // The clicked view is passed through so the fragment can tell which control fired.
            3 -> EvalutionFragment.onSecondaryClick(target as EvalutionFragment, view)
            4 -> {
                val fragment = target as FavoritesFragment
                val controller = fragment.findNavController()
                val map = HashMap<String, Any?>()
                map["FROM_PAGE"] = "FAVORITES"
                val bundle = Bundle()
                // The check is always true, because the key was put just above, so the bundle
                // always carries FROM_PAGE set to FAVORITES.
                if (map.containsKey("FROM_PAGE")) {
                    bundle.putString("FROM_PAGE", map["FROM_PAGE"] as String?)
                }
                // Navigation uses no NavOptions and no navigator extras.
                controller.navigate(R.id.action_favorite_to_buslinesAndBusStopSearch, bundle, null, null)
            }
            else -> {
                // Any kind not listed above lands here and expects a SearchListBinding.
                val binding = target as SearchListBinding
                binding.searchView.requestFocus()
            }
        }
    }
}
