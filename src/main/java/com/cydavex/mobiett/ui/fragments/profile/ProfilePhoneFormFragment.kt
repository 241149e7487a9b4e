/*
 * Lets the user type a phone number and starts SMS verification for it. prepareView fills the
 * masked input from the stored "phone_number" preference and wires the buttons. subscribe then
 * reacts to the view model: when a user list arrives with no active (non-deleted) entries, a
 * six-digit code is generated, stored in phoneValidationCode and sent by SMS. The SMS response
 * then triggers navigation to the validation screen with the number and the code. If the list has
 * an active entry, a non-cancelable alert is shown instead.
 */
package com.cydavex.mobiett.ui.fragments.profile

import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import extensions.setClickAction
import com.cydavex.otobusumnerede.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import viewmodel.ViewModelFactories as ScopedVMFactory
import app.base.BaseBottomSheetFragment as HiltProfilePhoneFormBase
import app.ui.profile.PhoneFormBackAction
import app.ui.profile.PhoneFormButtonUpdater
import app.ui.profile.PhoneFormPhoneInputAction
import java.security.SecureRandom
import com.redmadrobot.inputmask.MaskedTextChangedListener as PhoneMaskWatcher
import app.binding.ProfilePhoneFormBinding
import app.ui.profile.PhoneFormSendSmsCoroutine
import com.cydavex.mobiett.models.ecraApi.smsService.SMSResponse
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType
import app.utils.NotificationStore as PrefUtils
import utils.ValueCallback

/**
 * Form for entering the user's phone number and starting its SMS validation.
 */
class ProfilePhoneFormFragment :
    HiltProfilePhoneFormBase<ProfilePhoneFormBinding, ProfilePhoneFormFragmentVM>() {

    // Returns ViewModel to use between code
    override fun getViewModel() = viewModel

    @get:JvmName("screenViewModel")
    val viewModel: ProfilePhoneFormFragmentVM by lazy {
        val fragmentActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(
            this,
            ScopedVMFactory.create(fragmentActivity, defaultViewModelProviderFactory)
        ).get(ProfilePhoneFormFragmentVM::class.java)
    }
    override fun getLayoutId(): Int =
        R.layout.fragment_profile_phone_form
    override fun getToolbarProperties(): ToolbarProperties =
        ToolbarProperties(R.string.profile_edit_profile, type = ToolbarType.TAB)

    /**
     * Starts from the saved preference and is passed to the validation screen.
     */
    var phoneNumber: String = ""
    /**
     * Copied from phoneValidationCode by its observer, so it already holds the code when the SMS
     * response triggers navigation.
     */
    private var validationCode: String? = null
    private var phoneTextWatcher: PhoneMaskWatcher? = null

    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.executeBindings()
        phoneNumber = PrefUtils.getString(requireContext(), "phone_number", "").orEmpty()
        binding?.actionButton?.setClickAction(PhoneFormBackAction(this@ProfilePhoneFormFragment))
        binding?.messageText?.setClickAction(PhoneFormPhoneInputAction(this@ProfilePhoneFormFragment))

        binding?.inputText?.apply {
            // prepareView may run again for a new view, and removing the old watcher stops two
            // masks from formatting the same text.
            phoneTextWatcher?.let { removeTextChangedListener(it) }

            val updatedPhoneTextWatcher =
                PhoneMaskWatcher(
                    "[000] [000] [0000]",
                    this,
                    ValueCallback(
                        PhoneFormButtonUpdater(this@ProfilePhoneFormFragment)
                    )
                )

            addTextChangedListener(updatedPhoneTextWatcher)
            // The same mask listener also receives focus changes.
            setOnFocusChangeListener(updatedPhoneTextWatcher)

            phoneTextWatcher = updatedPhoneTextWatcher
            hint = resources.getString(R.string.profile_phone_number_enter_hint)
            // The text is set after the watcher is attached, so the saved number is run through
            // the mask.
            setText(phoneNumber)
        }
    }


    override fun subscribe() {
        //Observers
        viewModel.apply {
            this.smsResult.observe(
                viewLifecycleOwner,
                ({
                    // Navigation reads phoneNumber and validationCode when the response arrives,
                    // not when the request was sent.
                    findNavController().navigate(
                        ProfilePhoneFormFragmentDirections.actionProfileFragmentToSmsValidateFragment(
                            phoneNumber,
                            validationCode
                        )
                    )
                })
            )

            userInfo.observe(viewLifecycleOwner) { userInfoList ->
                val activeList = userInfoList.filter { it.deleteddate == null }

                if (activeList.isEmpty()) {
                    val phoneNumberToUse = phoneNumber!!
                    // nextInt(899999) returns 0 to 899998, so the code lies between 100000 and
                    // 999998 and always has six digits.
                    val validationCodeToUse = (100000 + SecureRandom().nextInt(899999)).toString()

                    // setValue notifies active observers at once, so validationCode is copied
                    // before the SMS request starts and before smsResult can fire.
                    phoneValidationCode.value = validationCodeToUse

                    try {
                        // The response goes into smsResult, whose observer above does the
                        // navigation.
                        sendRequest(viewModel.smsResult, true) {
                            PhoneFormSendSmsCoroutine(this, phoneNumberToUse, validationCodeToUse)() as SMSResponse
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    val message = resources.getString(R.string.profile_phone_update_message)

                    AlertDialog.Builder(requireContext())
                        .apply {
                            setTitle(requireContext().resources.getString(R.string.profile_fail_title))
                            setCancelable(false)
                            setMessage(message)
                            // The OK button has no handler, so tapping it only closes the dialog;
                            // setCancelable(false) blocks closing by back press or by tapping
                            // outside.
                            setPositiveButton(requireContext().resources.getString(R.string.common_ok),
                                null
                            )
                            show()
                        }
                }
            }

            phoneValidationCode.observe(viewLifecycleOwner) {
                validationCode = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the bottom sheet as soon as its view is destroyed.
        dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
