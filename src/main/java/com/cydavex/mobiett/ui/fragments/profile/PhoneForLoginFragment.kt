/*
 * Collects a phone number in a bottom sheet, groups its digits 3-3-4 while typing, and on continue
 * strips the spaces and asks the view model for users with that number. The observers on the view
 * model's LiveData form a chain. The user lookup either opens the KVKK dialog or sets userId and
 * sends a verification code. The companion's sendVerificationCode puts a random code into the view
 * model's validationCode, which the observer copies into this fragment. When the SMS result
 * arrives with a code present, the fragment navigates to SMS validation with the phone number,
 * userId and code.
 */
package com.cydavex.mobiett.ui.fragments.profile

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R

import app.ui.profile.PhoneChoiceClickListener as DialogShowListener
import app.base.BaseBottomSheetFragment as HiltPhoneForLoginBase
import app.ui.profile.PhoneCheckChangeListener as JobSink
import app.ui.profile.phoneRegisterNumberCoroutine
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.binding.PhoneInputBinding
import viewmodel.ViewModelFactories as ViewModelFactoryProvider
import app.callbacks.DialogDismissListener
import app.navigation.NavigationHelper
import toolbar.ToolbarVisibility as ToolbarIcon
import toolbar.ToolbarProperties
import app.utils.BusSearchStore

import java.security.SecureRandom

import kotlin.jvm.internal.Ref

class PhoneForLoginFragment :
    HiltPhoneForLoginBase<PhoneInputBinding, PhoneForLoginFragmentVM>(
    ) {

    /**
     * Filled by whichever lookup answers (user info, device list or the new-user result) and
     * passed on as USER_ID; it stays null if none supplies one.
     */
    var userId: String? = null
    /**
     * Set only by the continue button, as the space-free digits; every observer reads it, and they
     * only receive values from requests started after that click.
     */
    lateinit var phoneNumber: String
    /**
     * Mirror of the view model's validationCode; while it is null the smsResult observer ignores
     * results.
     */
    var validationCode: String? = null

    /**
     * Creates the view model on first access, scoped to this fragment through the shared factory;
     * requireActivity means that first access must happen while the fragment is attached.
     */
    private val viewModelLazy = lazy {
        val fragmentActivity = requireActivity()
        activity?.intent?.extras
        val factory = ViewModelFactoryProvider.create(fragmentActivity, defaultViewModelProviderFactory)
        ViewModelProvider(this, factory).get(PhoneForLoginFragmentVM::class.java)
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * The checkbox listener and the send button listener share the same isValid holder, so
         * what the checkbox writes the send click can read.
         */
        fun showKvkkDialog(
            fragment: PhoneForLoginFragment,
            data: UserInfoList,
            isKnownUser: Boolean
        ) {
            BusSearchStore.isClickEnter = true
            val dialog = Dialog(fragment.requireContext()).apply {
                setCanceledOnTouchOutside(false)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(R.layout.kvkk_dialog)
            }

            with(dialog) {
                // LinkMovementMethod makes the links inside the kvkk text clickable.
                findViewById<TextView>(R.id.kvkk).movementMethod = LinkMovementMethod.getInstance()
                // cikis dialog icin dismiss
                findViewById<ImageView>(R.id.closeBtn).setOnClickListener(
                    DialogDismissListener(
                        this,
                        2
                    )
                )
            }

            // A BooleanRef starts as false, so the shared flag begins unset until the checkbox
            // listener changes it.
            var isValid = Ref.BooleanRef()

            val sendSmsCode =dialog.findViewById<TextView>(R.id.sendSmsCode)
            sendSmsCode.setOnClickListener(DialogShowListener(isValid,data,isKnownUser,fragment,dialog))
            dialog.findViewById<AppCompatCheckBox>(R.id.cb).setOnCheckedChangeListener(
                JobSink(isValid,sendSmsCode,fragment)
            )
            dialog.show()
        }

        /**
         * The length check reads the fragment's phoneNumber, while the request sends the argument;
         * every caller here passes that same field.
         */
        fun sendVerificationCode(fragment: PhoneForLoginFragment, phoneNumber: String) {
            if (fragment.phoneNumber.length == 10) run {
                with(fragment.viewModel) {
                    // nextInt(999999 - 100000) returns 0..899998, so the code always has six
                    // digits, from 100000 to 999998.
                    val validationCode = (100000 + SecureRandom().nextInt(
                            999999 - 100000
                        )).toString()

                    // setValue notifies active observers immediately, so the fragment's
                    // validationCode field is already set when smsResult later arrives and passes
                    // its null check.
                    this@with.validationCode.setValue(validationCode)
                    // Any exception that sendRequest throws here is recorded to Crashlytics
                    // instead of crashing the screen.
                    try {
                        sendRequest(
                            smsResult,
                            showLoading = true,
                            transaction = { phoneRegisterNumberCoroutine(this, phoneNumber, validationCode) }
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }

    /**
     * Formats the number field in place and recolours the continue button from its length.
     */
    class PhoneTextWatcher(
        private val text: EditText,
        private val fragment: PhoneForLoginFragment
    ) :
        TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        // groups the digits as 3-3-4 while typing
        override fun onTextChanged(p0: CharSequence, start: Int, before: Int, count: Int) {
            val textLength = text.text.toString()
            val textLengthTemp = textLength.length

            // Returns when the text ends in a space, which happens when the user deletes back to a
            // separator such as "532 "; the watcher then does not add a second space.
            if (textLength.endsWith(" ")) return

            // At length 4 or 8 the last typed char is moved after a new space. For example, "5321"
            // becomes "532 1", and "532 1234" becomes "532 123 4". The nested onTextChanged call
            // from setText sees length 5 or 9 and changes nothing.
            if (textLengthTemp == 4 || textLengthTemp == 8) {
                text.setText(
                    StringBuilder(textLength).insert(textLengthTemp - 1, " ").toString()
                )
                // Places the cursor after the moved char, because setText would otherwise reset
                // it.
                text.setSelection(textLengthTemp + 1)
            }
        }

        /**
         * Twelve chars means 10 digits plus two spaces, e.g. "532 123 4567". That length turns the
         * button blue; any other length turns it gray. This is visual only, since the click
         * handler checks the digits itself.
         */
        override fun afterTextChanged(p0: Editable) {
            val limitLength = text.text.length
            fragment.binding?.continueButton?.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                if (limitLength == 12) R.drawable.blue_oval_button else R.drawable.gray_oval_button
            )
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_phone_for_login

    override fun getToolbarProperties() =
        ToolbarProperties(
            titleRes = R.string.profile_sms_name_label,
            type = ToolbarIcon.TAB
        )


    override fun subscribe() {
        // Navigates only while the current destination is still this fragment, because from any
        // other destination the action id would not resolve.
        viewModel.smsResult.observe(viewLifecycleOwner) { result->
            result?.takeIf { validationCode != null }?.let { _ ->
                val phoneNumber: String = phoneNumber
                val validationCode: String = validationCode.orEmpty()
                (this@PhoneForLoginFragment.findNavController().currentDestination)?.takeIf { it.id == R.id.phoneForLoginFragment }?.run {
                    // The bundle carries the number, the possibly null user id, the code and a
                    // screen title.
                    val bundle = Bundle().apply {
                        putString("PHONE_NUMBER", phoneNumber)
                        putString("USER_ID", userId)
                        putString("VALIDATION_CODE", validationCode)
                        putString(
                            "SCREEN_TITLE",
                            resources.getString(R.string.profile_validation_name_label)
                        )
                    }
                    try {
                        if (R.id.action_phoneForLoginFragment_to_SmsValidateFragment != null) {
                            NavigationHelper.navigate(
                                this@PhoneForLoginFragment,
                                R.id.action_phoneForLoginFragment_to_SmsValidateFragment,
                                bundle,
                                null,
                                null
                            )
                        } else {
                            (activity as? MainActivity)?.restartActivity()
                        }
                    } catch (e: Exception) {
                        println("LLL Hata ne ola ki: ${e.message}")
                    }
                }
            }
        }

        // Result of creating a new user. The first non-deleted record supplies userId, and the
        // code is sent whether or not one was found; a null list throws at the !! operator.
        viewModel.userInfoByUserId.observe(viewLifecycleOwner) { data ->
            val dataResponse = data!!.filter { it.deleteddate == null }
            if (dataResponse.isNotEmpty()) {
                val userId = dataResponse[0].userid
                this.userId = userId
            }

            sendVerificationCode(this, phoneNumber)
        }

        // No records opens the dialog for an unknown user. A non-deleted record plus any record
        // with a privacypolicyversion takes userId from the first record and sends the code. A
        // non-deleted record without privacy data opens the dialog as a known user. Only deleted
        // records opens it as unknown.
        viewModel.userInfoResult.observe(viewLifecycleOwner) { data ->
            if (data.size == 0) {
                BusSearchStore.isClickEnter = true
                showKvkkDialog(this@PhoneForLoginFragment,data,isKnownUser = false)
            } else {
                val isSuccess = data.filter { it.deleteddate == null }.isNotEmpty()
                if (isSuccess) {
                    val privacy = data.filter { it.privacypolicyversion != null }
                    if (privacy.size>0) {
                        userId = data[0].userid.toString()
                        sendVerificationCode(this@PhoneForLoginFragment, phoneNumber)
                    }else {
                        showKvkkDialog(this@PhoneForLoginFragment,data,isKnownUser = true)
                    }
                } else {
                    showKvkkDialog(this@PhoneForLoginFragment,data,isKnownUser = false)
                }
            }
        }

        // Result of the privacy update. If records come back, the device list is fetched for the
        // first user and the userDeviceList observer sends the code; otherwise the code is sent
        // here.
        viewModel.userInfoByPhone.observe(
            viewLifecycleOwner
        ) {
                if (it != null && it.size>0){
                    viewModel.getUserDeviceService(it[0].userid.toString())
                    userId = it[0].userid.toString()
                } else {
                    sendVerificationCode(this, phoneNumber)
                }
            }

        // Both branches send the code. An empty list falls back to the view model's userId, which
        // starts as an empty string.
        viewModel.userDeviceList.observe(viewLifecycleOwner) { data ->
            if (data.isEmpty()) {
                userId = viewModel.userId
                sendVerificationCode(this@PhoneForLoginFragment, phoneNumber)
            } else if (data.isNotEmpty()) {
                userId = data[0].userid
                sendVerificationCode(this@PhoneForLoginFragment, phoneNumber)
            }
        }

        viewModel.validationCode.observe(
            viewLifecycleOwner
        ) { validationCode -> this.validationCode = validationCode }
    }

    @SuppressLint("HardwareIds")
    override fun prepareView(arguments: Bundle?) {
        binding?.onSmsContinueClick()

        val editText = binding?.editText
        binding?.apply {
            continueButton?.setOnClickListener {
                // The spaces of the 3-3-4 grouping are dropped; only a 10-digit number is looked up.
                phoneNumber = editText?.text.toString().filterNot { it.isWhitespace() }
                if (phoneNumber.length == 10) viewModel.postUserInfo(phoneNumber)
            }

            editText?.apply {
                // Setting transformationMethod to null shows the typed text as is, with no
                // masking.
                transformationMethod = null
                addTextChangedListener(PhoneTextWatcher(this,this@PhoneForLoginFragment))
            }
        }
    }

    override fun getViewModel(): PhoneForLoginFragmentVM = viewModel

    /**
     * Renames the JVM getter so this property does not clash with the getViewModel() override.
     */
    @get:JvmName("screenViewModel")
    val viewModel: PhoneForLoginFragmentVM
        get() = viewModelLazy.value
}
