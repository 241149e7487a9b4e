/*
 * Shows the screen where the user confirms a phone number with an SMS code, and handles the resend
 * limit and user lookup. Setup requests a push token when Google Play services and an
 * internet-capable network are available, registers a launcher that writes a received SMS message
 * into the input, and clears the resend counter after a five-minute lock. It then reads the phone
 * number and validation code from the arguments and fetches user info. subscribe keeps the first
 * active user's id, also in AppConfig, and on first launch loads notification settings.
 * Notification items open a dialog, and sendValidationCode registers the number and keeps the
 * returned code.
 */
package com.cydavex.mobiett.ui.fragments.profile

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.cydavex.otobusumnerede.R
import config.AppConfig
import state.AppState
import app.binding.AbstractSmsValidateBinding
import extensions.setClickAction as setOnClick
import viewmodel.ViewModelFactories
import app.notify.FragmentLauncher
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType
import app.ui.profile.SmsConfirmAction as ContinueClickListener
import app.base.BaseFragment as ProfileBaseFragment
import app.ui.profile.SmsSendLimitAction as ResendSmsClickListener
import app.ui.profile.SmsValidateResetAction as ResultClickListener
import app.ui.profile.SmsCodeTextWatcher as SmsValidateObserver
import app.utils.BusSearchStore

class SmsValidateFragment : ProfileBaseFragment<AbstractSmsValidateBinding, SmsValidateFragmentVM>() {
    companion object {
        /**
         * Selects the first entry of the filtered active-user list.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set by the otpCode observer that sendValidationCode registers.
     */
    var smsCode: String? = null
    var phoneNumber: String? = null
    var userId: String? = ""
    var validationCode: String? = ""
    /**
     * Read once, when the fragment is constructed.
     */
    val sharedText: String = BusSearchStore.sharedText
    var smsCodeInput: String = ""
    /** This device's id, sent with the user-device update when the code is confirmed. */
    val deviceId: String
        get() = BusSearchStore.deviceId
    override fun getLayoutId(): Int =
        R.layout.fragment_sms_validate
    override fun getToolbarProperties(): ToolbarProperties =
        ToolbarProperties(
            titleRes = R.string.profile_validation_name_label,
            type = ToolbarType.TAB
        )
    override fun getViewModel() = viewModel

    /**
     * Renames the JVM getter so it does not clash with the getViewModel() override.
     */
    @get:JvmName("screenViewModel")
    val viewModel: SmsValidateFragmentVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory)
        )[SmsValidateFragmentVM::class.java]
    }
    /**
     * The callback puts the received message text into phoneNumberEdit. Registration happens in
     * prepareView and unregistration in onStop.
     */
    private val smsRetrieverHelper: FragmentLauncher =
        FragmentLauncher(this) { message ->
            binding?.phoneNumberEdit?.setText(message)
        }
    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.executePendingBindings()
        // The token is only requested with Play Services and an internet-capable network; otherwise a toast is shown
        var tokenRequested = false
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS) {
            val cm =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            val currentNetworkCapabilities = if (network != null) cm.getNetworkCapabilities(network) else null
            if (currentNetworkCapabilities != null &&
                currentNetworkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ) {
                FirebaseMessaging.getInstance(FirebaseApp.getInstance()).token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // A null result is skipped, so smsCodeInput keeps its previous value.
                        task.result?.let { smsCodeInput = it }
                        // The home screen records this device with it for the user.
                        AppState.pushToken.postValue(task.result)
                    }
                }
                tokenRequested = true
            }
        }
        if (!tokenRequested) {
            val toastContext = requireContext()
            val message = getString(R.string.network_error_message)
                ?: toastContext.getString(R.string.error_occured)
            Toast.makeText(toastContext, message, Toast.LENGTH_LONG).show()
        }
        smsRetrieverHelper.register()
        smsRetrieverHelper.registerSmsReceiver()
        // A missing key gives 0, so the elapsed time is very large and the reset runs. Elapsed
        // time is in whole seconds: a lock saved 299 s ago is kept, while one saved 300 s ago is
        // cleared.
        val lastLockTime = baseSharedHelper.prefs.getLong("SMS_LOCK_TIME", 0)
        val elapsedTime = (System.currentTimeMillis() - lastLockTime) / 1000
        if (elapsedTime >= 300) {
            // Clears the counter and both timestamps together so the resend limit starts over.
            baseSharedHelper.setSmsCounter(0)
            baseSharedHelper.saveLong("SMS_TIME", 0L)
            baseSharedHelper.saveLong("SMS_LOCK_TIME", 0L)
        }
        try {
            arguments?.getString("SCREEN_TITLE")
            phoneNumber = arguments?.getString("PHONE_NUMBER")
            arguments?.getString("USER_ID")
            validationCode = arguments?.getString("VALIDATION_CODE")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Exceptions thrown while starting the request go to Crashlytics instead of ending setup,
        // so the buttons below are still wired.
        try {
            viewModel.fetchUserInfo(phoneNumber.toString())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        binding?.let {
            // Each action gets the binding or this fragment, so it can read the input and call
            // back into methods such as sendValidationCode.
            it.continueButton.setOnClick(ContinueClickListener(it,
                this))
            it.phoneNumberEdit.addTextChangedListener(SmsValidateObserver(it, this))
            it.resultText.setOnClick(ResultClickListener(this))
            it.resendSmsButton.setOnClick(ResendSmsClickListener(this))
        }

    }
    override fun onStop() {
        super.onStop()
        smsRetrieverHelper.unregister()
    }
    fun sendValidationCode(phoneNumber: String?) {
        // A null number sends nothing. The observer is tied to the view lifecycle, so it stops
        // when the view is destroyed.
        if (phoneNumber != null) {
            viewModel.registerNumber(phoneNumber)
            viewModel.otpCode.observe(viewLifecycleOwner) { otpCode ->
                smsCode = otpCode
            }
        }
    }
    override fun subscribe() {
        super.subscribe()
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            val activeUsers = userInfo.filter { it.deleteddate == null }
            // Only non-deleted users count; if all are deleted, userId and AppConfig.userId stay
            // unchanged.
            if (activeUsers.isNotEmpty()) {
                val id = activeUsers[DEFAULT_INDEX].userid
                userId = id
                AppConfig.userId = id
                if (BusSearchStore.isFirstLaunch) {
                    // The flag is cleared before the fetches, so settings load at most once per
                    // first launch, and not at all if the id is null.
                    BusSearchStore.isFirstLaunch = false
                    id?.let {
                        viewModel.fetchUserNotificationSettings(it)
                        viewModel.fetchDeviceNotificationSettings()
                    }
                }
            }
        }
        viewModel.notificationItem.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                showNotificationDialog(it.page,it.pageannouncementid, it.title, it.message,it.startdate.toString(), it.enddate.toString())
            }
        }
    }


override fun onDestroyView() {
    super.onDestroyView()
    // Closes the dialog once the view is torn down, so it does not outlive the view.
    dismissDialog()
}

}
