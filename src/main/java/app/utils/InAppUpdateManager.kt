/*
 * Checks for an app update as soon as it is constructed, and installs a downloaded update.
 * Construction asks for the update info and passes the result to UpdateStateHandler. That handler
 * reads requestCode and activity here and writes updatePriority and updateType. Construction also
 * registers this object for install state changes.
 */
package app.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class InAppUpdateManager(val activity : Activity) : InstallStateUpdatedListener {

    val requestCode : Int = 500
    val appUpdateManager : AppUpdateManager = AppUpdateManagerFactory.create(activity)
    var updatePriority : Int = 0
    var updateType : Int = 0

    init {
        appUpdateManager.appUpdateInfo.apply {
            addOnSuccessListener(UpdateStateHandler(this@InAppUpdateManager))
        }
        appUpdateManager.registerListener(this)
    }

    /**
     * Called on every install state change. Only DOWNLOADED triggers completeUpdate, which
     * installs the update and restarts the app.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }
    }
}
