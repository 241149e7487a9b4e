package com.cydavex.mobiett.ui.fragments.profile

import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import clicks.setClickAction
import com.cydavex.otobusumnerede.R
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import viewmodel.ViewModelFactories as ScopedVMFactory
import app.ui.profile.HiltProfilePhoneFormBase
import app.ui.profile.PhoneFormBackAction
import app.ui.profile.PhoneFormButtonUpdater
import forms.PhoneFormDismissListener
import app.ui.profile.PhoneFormPhoneInputAction
import java.security.SecureRandom
import mask.PhoneMaskWatcher
import section.SectionType
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType
import app.utils.NotificationStore as PrefUtils
import utils.ValueCallback

/**
 * Form for entering the user's phone number and starting its SMS validation.
 */
class ProfilePhoneFormFragment :
    HiltProfilePhoneFormBase() {

    // Returns ViewModel to use between code
    override val viewModel: ProfilePhoneFormFragmentVM by lazy {
        val fragmentActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(
            this,
            ScopedVMFactory.create(fragmentActivity, defaultViewModelProviderFactory)
        ).get(ProfilePhoneFormFragmentVM::class.java)
    }
    override val layoutId: Int
        get() = R.layout.fragment_profile_phone_form
    override val toolbarProperties: ToolbarProperties
        get() = ToolbarProperties(R.string.profile_edit_profile, type = ToolbarType.TAB, sectionType = SectionType.PROFIL)

    private var phoneNumber: String = ""
    private var validationCode: String? = null
    private var phoneTextWatcher: PhoneMaskWatcher? = null

    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.executeBindings()
        phoneNumber = PrefUtils.getString(requireContext(), "phone_number", "")
        binding?.actionButton?.setClickAction(PhoneFormBackAction(this@ProfilePhoneFormFragment))
        binding?.messageText?.setClickAction(PhoneFormPhoneInputAction(this@ProfilePhoneFormFragment))

        binding?.inputText?.apply {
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
            setOnFocusChangeListener(updatedPhoneTextWatcher)

            phoneTextWatcher = updatedPhoneTextWatcher
            hint = resources.getString(R.string.profile_phone_number_enter_hint)
            setText(phoneNumber)
        }
    }


    override fun subscribe() {
        //Observers
        viewModel.apply {
            this.smsResult.observe(
                viewLifecycleOwner,
                ({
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
                    val validationCodeToUse = if (phoneNumberToUse == "9999999999") {
                        "999999"
                    } else {
                        (100000 + SecureRandom().nextInt(899999)).toString()
                    }

                    phoneValidationCode.value = validationCodeToUse

                    try {
                        sendRequest(viewModel.smsResult, true) {
                            api.sendSms(phoneNumberToUse, validationCodeToUse)
                        }
                    } catch (e: Exception) {
                        CrashReporter.instance().logException(e)
                    }
                } else {
                    val message = resources.getString(R.string.profile_phone_update_message)

                    AlertDialog.Builder(requireContext())
                        .apply {
                            setTitle(requireContext().resources.getString(R.string.profile_fail_title))
                            setCancelable(false)
                            setMessage(message)
                            setPositiveButton(requireContext().resources.getString(R.string.common_ok),
                                PhoneFormDismissListener()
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
        dismiss()
    }
}
