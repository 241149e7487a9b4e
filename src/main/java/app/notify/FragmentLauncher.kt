package app.notify

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.ui.profile.IntentLauncher

/**
 * Holds a fragment, a string callback, and an optional result launcher with its pending request,
 * both null until assigned.
 */
class FragmentLauncher(val fragment: Fragment, val callback: (String) -> Unit) {
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    var pendingRequest: IntentLauncher? = null
}
