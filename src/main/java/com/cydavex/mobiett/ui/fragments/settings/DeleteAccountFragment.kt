/*
 * Opens the delete-account bottom sheet, which first checks for a stored user id. With none, the
 * form is hidden and a warning is shown that leads to phone login. Otherwise, tapping the delete
 * text raises a final warning dialog: its confirm action is NavigateToDeleteAccountAction and its
 * ignore action does nothing. Cancel goes back through the activity.
 */
package com.cydavex.mobiett.ui.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.BaseBottomSheetFragment as BaseFragment
import viewmodel.ViewModelFactories
import base.BaseViewModel
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import app.binding.DeleteAccountBaseBinding
import extensions.hide
import extensions.setClickAction as onClick
import app.di.MobiettNavDirections
import app.utils.NotificationStore

class DeleteAccountFragment :
    BaseFragment<DeleteAccountBaseBinding, DeleteAccountFragmentVM>() {
    override fun getLayoutId() = R.layout.fragment_delete_account
    override fun getViewModel(): DeleteAccountFragmentVM = deleteViewModel

    private val deleteViewModel: DeleteAccountFragmentVM by lazy {
        val fragmentActivity = requireActivity()
        // The intent extras are read but not passed to the factory.
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(fragmentActivity, defaultViewModelProviderFactory))
            .get(DeleteAccountFragmentVM::class.java)
    }

    override fun prepareView(savedInstanceState: Bundle?) {

        val userId = NotificationStore.getString(requireContext(), "user_id", "")

        // An empty stored id hides the form and leaves only the warning, which is then the only
        // way forward.
        if (userId!!.isEmpty()) {
            binding?.containerLayout?.hide()
            binding?.warningText?.visibility = View.VISIBLE
        }

        binding?.run {
            // Applies pending binding changes now, so the views are current before the click
            // handlers are attached.
            executePendingBindings()
            this.cancelButton.onClick {
                activity?.onBackPressed()
            }
            this.warningText.onClick {
                val action = MobiettNavDirections.actionGlobalPhoneForLogin()
                // Popping this sheet first keeps it off the back stack, so going back from the
                // login screen does not return here.
                findNavController().popBackStack()
                findNavController().navigate(action)
            }
            this.deleteAccountText.onClick {

                showDialog(
                    getString(R.string.profile_delete_final_warning_text),
                    getString(R.string.profile_warning_exclamation),
                    NavigateToDeleteAccountAction(this@DeleteAccountFragment),
                    getString(R.string.profile_acc_settings_delete_account_button),
                    getString(R.string.profile_edit_label_ignore),
                    {}
                )

            }
        }
    }
}
