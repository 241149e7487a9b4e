/*
 * Callbacks for the notification permission dialog. The fragment is held so that activities can be
 * started from it.
 */
package com.cydavex.mobiett.ui.fragments.settings

import android.content.Intent
import android.provider.Settings

/**
 * Answers the notification permission dialog of the notification settings screen: settings opens
 * the app's notification settings, ignore leaves the screen as it is.
 */
class PermissionInfoListener(private val fragment: NotificationSettingsFragment) :
    PermissionInfoDialog.PermissionDialogListener {

    override fun onSettingsClick() {
        // Opens the system page with this app's notification settings, picked out by the app's
        // package name.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
        fragment.startActivity(intent)
    }

    /**
     * Ignoring does nothing here.
     */
    override fun onIgnoreClick() {}
}
