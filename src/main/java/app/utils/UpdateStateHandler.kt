/*
 * Chooses how to start an available update from its priority and from how many days the installed
 * version has been stale. It stores the priority, and the chosen type, on the InAppUpdateManager;
 * updateType is the same field UpdateCompletionHandler switches on. Nothing happens unless the
 * info reports UPDATE_AVAILABLE.
 */
package app.utils

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class UpdateStateHandler(val controller : InAppUpdateManager) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            with(controller) {
                // The priority is stored before branching, and the when below reads it back
                // through the controller.
                controller.updatePriority = info.updatePriority()
                appUpdateManager.apply {
                    val req = requestCode
                    val act = activity
                    when (updatePriority) {
                        // Priority 5 starts immediate if that type is allowed. If it is not,
                        // nothing starts, because there is no flexible fallback.
                        5 -> {
                            if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                startUpdateFlowForResult(
                                    info,
                                    AppUpdateType.IMMEDIATE,
                                    act,
                                    req
                                )
                                // The type is recorded only after a flow starts, so updateType
                                // keeps its earlier value whenever no branch fires.
                                updateType = AppUpdateType.IMMEDIATE
                            }
                        }
                        4 -> {
                            // Unknown staleness counts as 0 days. With priority 4, 6 days gives
                            // immediate, 4 days gives flexible, and 2 days or unknown gives
                            // nothing.
                            if ((info.clientVersionStalenessDays() ?: 0) >= 5 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                startUpdateFlowForResult(
                                    info,
                                    AppUpdateType.IMMEDIATE,
                                    act,
                                    req
                                )
                                updateType = AppUpdateType.IMMEDIATE
                            }
                            else if ((info.clientVersionStalenessDays() ?: 0) >= 3 && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                startUpdateFlowForResult(
                                    info,
                                    AppUpdateType.FLEXIBLE,
                                    act,
                                    req
                                )
                                updateType = AppUpdateType.FLEXIBLE
                            }
                        }
                        3 -> {
                            // Priority 3 uses longer thresholds: 30 days for immediate and 15 for
                            // flexible. For example, 20 days gives flexible.
                            if ((info.clientVersionStalenessDays() ?: 0) >= 30 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                startUpdateFlowForResult(
                                    info,
                                    AppUpdateType.IMMEDIATE,
                                    act,
                                    req
                                )
                                updateType = AppUpdateType.IMMEDIATE
                            }
                            else if ((info.clientVersionStalenessDays() ?: 0) >= 15 && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                startUpdateFlowForResult(
                                    info,
                                    AppUpdateType.FLEXIBLE,
                                    act,
                                    req
                                )
                                updateType = AppUpdateType.FLEXIBLE
                            }

                        }
                        2 -> {
                            // Priority 2 needs 90 days for immediate and 30 for flexible. Under 30
                            // days, nothing starts.
                            if ((info.clientVersionStalenessDays() ?: 0) >= 90 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                startUpdateFlowForResult(
                                    info,
                                    AppUpdateType.IMMEDIATE,
                                    act,
                                    req
                                )
                                updateType = AppUpdateType.IMMEDIATE
                            }
                            else if ((info.clientVersionStalenessDays() ?: 0) >= 30 && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                startUpdateFlowForResult(
                                    info,
                                    AppUpdateType.FLEXIBLE,
                                    act,
                                    req
                                )
                                updateType = AppUpdateType.FLEXIBLE
                            }
                        }
                        else -> {
                            // Any priority other than 2 to 5 starts a flexible flow right away,
                            // with no staleness check and no isUpdateTypeAllowed check.
                            startUpdateFlowForResult(
                                info,
                                AppUpdateType.FLEXIBLE,
                                act,
                                req
                            )
                            updateType = AppUpdateType.FLEXIBLE
                        }
                    }
                }
            }
        }
    }
}
