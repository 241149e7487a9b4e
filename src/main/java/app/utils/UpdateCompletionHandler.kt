/*
 * Handles an update-info result by acting on the updateType already recorded on the
 * InAppUpdateManager. For a flexible update that has finished downloading, it installs the update.
 * For an immediate update the developer triggered that is still in progress, it relaunches the
 * full-screen flow with the same request code. In every other case it does nothing.
 */
package app.utils

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class UpdateCompletionHandler(val controller : InAppUpdateManager) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(info: AppUpdateInfo) {
        with(controller) {
            when (updateType) {
                AppUpdateType.FLEXIBLE -> {
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        appUpdateManager.completeUpdate()
                    }
                }

                AppUpdateType.IMMEDIATE -> {
                    if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        appUpdateManager.startUpdateFlowForResult(
                            info, AppUpdateType.IMMEDIATE,
                            activity, requestCode
                        )
                        updateType = AppUpdateType.IMMEDIATE
                    }
                }
            }
        }
    }
}
