/*
 * Runs the SMS-code confirmation step of account deletion in a bottom sheet. On open it reads the
 * stored phone number and asks the view model for the user records and for a code to be sent; the
 * record observer keeps the id of the first record without a deletion date. The six-digit input
 * turns the confirm button blue when full, and confirm compares the typed code with the view
 * model's otpCode before requesting deletion for that id. When the deletion result or a
 * notification-settings value arrives, the sheet shows a success dialog and jumps to Home.
 */
package com.cydavex.mobiett.ui.fragments.settings

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.BaseBottomSheetFragment as BaseFragment
import viewmodel.ViewModelFactories
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.profile.ProfileFragmentVM
import com.cydavex.otobusumnerede.R
import app.binding.SmsCodeBaseBinding
import extensions.setClickAction as onClick
import app.utils.NotificationStore
import com.redmadrobot.inputmask.MaskedTextChangedListener

class DeleteAccountFormFragment :
    BaseFragment<SmsCodeBaseBinding, DeleteAccountFormFragmentVM>() {
    override fun getLayoutId() = R.layout.fragment_delete_account_form
    override fun getViewModel(): DeleteAccountFormFragmentVM = formViewModel

    private val formViewModel: DeleteAccountFormFragmentVM by lazy {
        val fragmentActivity = requireActivity()
        // The intent extras are read but not passed to the factory.
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(fragmentActivity, defaultViewModelProviderFactory))
            .get(DeleteAccountFormFragmentVM::class.java)
    }
    /**
     * A second view model, built with the same factory and scoped to this fragment, used only
     * after deletion to clear and reload the profile.
     */
    private val profileViewModel: ProfileFragmentVM by lazy {
        val fragmentActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(fragmentActivity, defaultViewModelProviderFactory))
            .get(ProfileFragmentVM::class.java)
    }
    private var maskWatcher: MaskedTextChangedListener? = null
    /**
     * Stays null until a record without a deletion date arrives; while it is null, a matching code
     * does nothing on confirm.
     */
    var userId: String? = null

    override fun subscribe() {

        getViewModel().smsResponse.observe(viewLifecycleOwner) {
            it?.smsInsert1NResult
        }

        // Skips records that carry a deletion date and takes the first remaining userid; with no
        // active records, userId keeps its previous value.
        getViewModel().userInfoEvent.observe(viewLifecycleOwner, Observer {

            val activeUsers = ArrayList<UserInfoItem>()

            for (user in it) {

                if (user.deleteddate == null) {
                    activeUsers.add(user)
                }
            }
            if (activeUsers.isNotEmpty()) {
                userId = activeUsers[0].userid
            }
        })

        // Fires with the deletion response; the profile view model is cleared and reloaded before
        // the sheet leaves for Home.
        getViewModel().userInfo.observe(viewLifecycleOwner) {
            profileViewModel.clearUserInfo(requireContext())
            profileViewModel.getUserProfile()
            navigateHomeAfterDelete(this)
        }

        getViewModel().notificationSettings.observe(viewLifecycleOwner) {
            navigateHomeAfterDelete(this)
        }


    }

    override fun prepareView(savedInstanceState: Bundle?) {

        // Without a stored phone number neither request runs, so otpCode stays null and no typed
        // code can match it.
        val phoneNumber = NotificationStore.getString(context, "phone_number", "")
        if (!phoneNumber.isNullOrEmpty() && !phoneNumber.isNullOrBlank() && phoneNumber != "") {
            getViewModel().getUserInfo(phoneNumber)
            getViewModel().sendSms(phoneNumber)
        }

        binding?.run {
            this.cancelButton.onClick {
                dismiss()
            }

            // Drops the watcher from an earlier prepareView before adding a new one, so the input
            // never carries two mask watchers.
            maskWatcher?.let { codeInput.removeTextChangedListener(it) }

            // The [000000] mask takes up to six digits, and extractedValue holds the digits alone,
            // so the button turns blue only at exactly six; for example, "12345" keeps it gray.
            val watcher = MaskedTextChangedListener(
                "[000000]", codeInput,
                MaskedTextChangedListener.ValueListener { _, extractedValue, formattedValue ->
                    if (extractedValue.length == 6) {
                        confirmButton.background =
                            ContextCompat.getDrawable(codeInput.context, R.drawable.blue_oval_button)
                    } else {
                        confirmButton.background =
                            ContextCompat.getDrawable(codeInput.context, R.drawable.gray_oval_button)
                    }
                }
            )

            codeInput.addTextChangedListener(watcher)
            codeInput.onFocusChangeListener = watcher
            maskWatcher = watcher
            // The hint shows the empty mask placeholder.
            codeInput.hint = watcher.placeholder()

            confirmButton.onClick {

                val inputCode = codeInput.text.toString()

                // A mismatch resets the button to gray and shows the failure dialog; a match while
                // userId is null sends nothing.
                if (formViewModel.otpCode == inputCode) {
                    userId?.let {
                        formViewModel.sendRequestDelete(it)
                    }
                } else {
                    confirmButton.background =
                        ContextCompat.getDrawable(confirmButton.context, R.drawable.gray_oval_button)
                    showDialog(
                        getString(R.string.profile_alert_message_2),
                        getString(R.string.profile_fail_title),
                        {},
                        getString(R.string.common_ok)
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Shows the success dialog and navigates to Home at once, without waiting for the dialog
         * button, whose action is empty; both the deletion and notification-settings observers
         * call it.
         */
        fun navigateHomeAfterDelete(fragment: DeleteAccountFormFragment) {

            val customView = fragment.getString(R.string.profile_delete_success)

            fragment.showDialog(
                customView,
                fragment.getString(R.string.common_info),
                {},
                fragment.getString(R.string.common_ok)
            )
            val navController = fragment.findNavController()
            navController.navigate(R.id.action_global_Home, Bundle(), null, null)
        }
    }
}
