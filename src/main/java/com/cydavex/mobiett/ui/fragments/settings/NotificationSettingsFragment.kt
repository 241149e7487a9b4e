/*
 * Lets a signed-in user switch three notification kinds in a bottom sheet: general, favourite line
 * and favourite stop. prepareView warns when system notifications are off, asks the view model for
 * stored settings, and wires save and cancel. subscribe turns the fetched entries into three
 * permission fields and sets the switch states from them. Saving sends the switch states as
 * NotificationTypeSettings with the user id as token, and a value from any of the device or user
 * list streams closes the sheet.
 */
package com.cydavex.mobiett.ui.fragments.settings

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.binding.NotificationSettingsBinding
import com.cydavex.otobusumnerede.R
import androidx.core.app.NotificationManagerCompat
import config.AppConfig
import extensions.setClickAction as setOnClickAction
import app.notify.NotificationTypeSettings
import app.base.BaseBottomSheetFragment as SettingsBindingFragment
import viewmodel.ViewModelFactories

class NotificationSettingsFragment :
    SettingsBindingFragment<NotificationSettingsBinding, NotificationSettingsFragmentVM>() {

    companion object {
        const val DEFAULT_REQUEST = 0
    }

    @get:JvmName("screenViewModel")
    private val viewModel by lazy {
        val hostActivity = requireActivity()
        // the host activity's intent extras are read but not used
        activity?.intent?.extras
        ViewModelProvider(
            this,
            ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory)
        ).get(NotificationSettingsFragmentVM::class.java)
    }
    /**
     * A permission value of 1 means enabled. The three fields start at DEFAULT_REQUEST (0), so a
     * kind missing from the fetched list shows unchecked. The fields keep their values across
     * emissions, so a later list lacking a kind leaves the earlier value in place.
     */
    private val enabledPermission = 1
    private var allPermission = DEFAULT_REQUEST
    private var linePermission = DEFAULT_REQUEST
    private var busStopPermission = DEFAULT_REQUEST

    override fun getViewModel(): NotificationSettingsFragmentVM {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification_settings
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        val areNotificationsEnabled =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // The warning dialog is only informative here: the fetch below runs whether or not it is
        // shown. The dialog gets its text through the "title" and "message" argument keys.
        if (!areNotificationsEnabled) {
            val title = resources.getString(R.string.common_warning_2)
            val message = resources.getString(R.string.notifications_settings_message)
            PermissionInfoDialog().apply {
                arguments = Bundle().also {
                    it.putString("title", title)
                    it.putString("message", message)
                }
                listener = PermissionInfoListener(this@NotificationSettingsFragment)
            }.show(requireActivity().supportFragmentManager, null)
        }
        // Stored settings are fetched only for a non-empty user id; otherwise the switches keep
        // their initial state.
        if (!AppConfig.userId.isNullOrEmpty()) AppConfig.userId?.let {
            viewModel.fetchNotificationSettings(it)
        }
        binding?.run {
            cancelButton.setOnClickAction {
                dismiss()
            }
            // Without a user id, a short toast is shown and nothing is sent. Otherwise the three
            // switches are passed in the order general, favourite line, favourite stop.
            saveButton.setOnClickAction {
                (AppConfig.userId.isNullOrEmpty()).also { isEmpty ->
                    if (isEmpty) {
                        Toast.makeText(
                            requireContext(),
                            "Ayarları kaydetmek için giriş yapınız.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val notificationSettings = NotificationTypeSettings(
                            generalSwitch.isChecked,
                            favoriteLineSwitch.isChecked,
                            favoriteStopSwitch.isChecked
                        )
                        viewModel.saveNotificationSettings(settings = notificationSettings, token = (AppConfig.userId)!!)
                    }
                }
            }
        }
    }

    override fun subscribe() {
        viewModel.run {
            fetchResponse.observe(viewLifecycleOwner, {
                // An empty list triggers fetchUserSettings, whose result lands in userResponse
                // rather than fetchResponse. The !! throws if the user id has become null since
                // prepareView.
                if (it.size == 0 && it.isEmpty()) {
                    viewModel.fetchUserSettings(AppConfig.userId!!)
                } else {
                    // Entries are matched by type id, not position, so the three entries may come
                    // in any order. Positions past the end of a shorter list are skipped.
                    when (it[0].notificationtypeid) {
                        "notificationReceiverGroup.all" -> {
                            allPermission = it[0].permission
                        }
                        "notificationReceiverGroup.favorite.busStop" -> {
                            busStopPermission = it[0].permission
                        }
                        "notificationReceiverGroup.favorite.line" -> {
                            linePermission = it[0].permission
                        }
                    }
                    if (it.size > 1) when (it[1].notificationtypeid) {
                        "notificationReceiverGroup.all" -> {
                            allPermission = it[1].permission
                        }
                        "notificationReceiverGroup.favorite.busStop" -> {
                            busStopPermission = it[1].permission
                        }
                        "notificationReceiverGroup.favorite.line" -> {
                            linePermission = it[1].permission
                        }
                    }
                    if (it.size > 2) when (it[2].notificationtypeid) {
                        "notificationReceiverGroup.all" -> {
                            allPermission = it[2].permission
                        }
                        "notificationReceiverGroup.favorite.busStop" -> {
                            busStopPermission = it[2].permission
                        }
                        "notificationReceiverGroup.favorite.line" -> {
                            linePermission = it[2].permission
                        }
                    }
                    // Example: entries (line, 1) and (all, 0) set allPermission to 0 and
                    // linePermission to 1, and leave busStopPermission at its earlier value. If
                    // the stop kind was never set, only the favourite line switch ends up checked.
                    // Entries after the third are ignored.
                    binding?.run {
                        generalSwitch.isChecked = enabledPermission == allPermission
                        favoriteLineSwitch.isChecked = enabledPermission == linePermission
                        favoriteStopSwitch.isChecked = enabledPermission == busStopPermission
                    }
                }
            })
            // Each of these three streams closes the sheet on any emitted value. After a save,
            // userSettingsList is set once both favourite saves have returned.
            deviceResponse.observe(viewLifecycleOwner, {
                    dismiss()
            })
            deviceSettingsList.observe(viewLifecycleOwner, {
                    dismiss()
                    }
            )
            userSettingsList.observe(viewLifecycleOwner, {
                    dismiss()
                    }
            )
        }
    }
}
