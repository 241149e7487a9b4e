/*
 * Shows a bottom-sheet form for entering an SMS code and prepares the data needed to find the
 * user. On setup it requests a push token when Google Play services and an internet-capable
 * network are both present, then loads the stored phone number and user id. If a phone number is
 * stored but no user id, it asks the view model to fetch user info by that number. subscribe then
 * takes the id of the first non-deleted user from the result, and any userInfoEvent closes the
 * sheet. A text watcher recolours the save button as the code is typed, and the save and cancel
 * buttons get actions built from the binding and this fragment.
 */
package com.cydavex.mobiett.ui.fragments.profile

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.cydavex.otobusumnerede.R
import app.binding.ProfileSmsCodeFormBinding
import extensions.setClickAction as setOnClick
import viewmodel.ViewModelFactories
import app.base.BaseBottomSheetFragment as ProfileFormFragment
import ui.ProfileSmsCodeArgs
import app.ui.profile.SmsCodeDismissAction
import app.ui.profile.SmsCodeVerifyAction
import app.utils.NotificationStore
import state.AppState

class ProfileSMSCodeFormFragment : ProfileFormFragment<ProfileSmsCodeFormBinding, ProfileSMSCodeFormFragmentVM>() {
    companion object {
        /**
         * Index into the list of users whose deleteddate is null, so 0 selects the first active
         * user.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * navArgs reads the fragment arguments on first access and throws if they are missing, which
     * the try block in prepareView catches.
     */
    val args: ProfileSmsCodeArgs by navArgs()
    var navArgFirst: String? = null
    var navArgSecond: String? = null

    /**
     * Both are filled from NotificationStore in prepareView, and subscribe may later replace
     * userId with an id from the fetched user info.
     */
    var userId: String? = null
    var phoneNumber: String? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_profile_s_m_s_code_form
    override fun getViewModel() = viewModel

    /**
     * Renames the JVM getter, because the default name getViewModel would clash with the
     * getViewModel() override above.
     */
    @get:JvmName("screenViewModel")
    val viewModel: ProfileSMSCodeFormFragmentVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory)
        )[ProfileSMSCodeFormFragmentVM::class.java]
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.executePendingBindings()
        val context = requireContext()
        // The token is only requested with Play Services and an internet-capable network; otherwise a toast is shown
        var tokenRequested = false
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = manager.activeNetwork
            // activeNetwork is null when offline, so capabilities stays null and no token is
            // requested.
            val capabilities = if (network != null) manager.getNetworkCapabilities(network) else null
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // The listener runs asynchronously after prepareView returns, so postValue is used
                // because it can be called from any thread.
                FirebaseMessaging.getInstance(FirebaseApp.getInstance()).token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        viewModel.phoneNumber = task.result
                        AppState.pushToken.postValue(task.result)
                    }
                }
                tokenRequested = true
            }
        }
        if (!tokenRequested) {
            val message = context.getString(R.string.network_error_message)
                ?: context.getString(R.string.error_occured)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        binding?.let {
            val observer = SMSCodeObserver(it, this)
            // Clearing the transformation method shows the typed characters as plain text, without
            // masking.
            it.smsCodeInput.transformationMethod = null
            it.smsCodeInput.addTextChangedListener(observer)
        }
        // If reading the arguments or the store throws, the remaining fields keep their previous
        // values, which start as null.
        try {
            navArgFirst = args.navArgFirst
            navArgSecond = args.navArgSecond
            // A missing key yields the empty-string default, which the checks below treat as
            // absent.
            phoneNumber = NotificationStore.getString(requireContext(), "phone_number", "")
            userId = NotificationStore.getString(requireContext(), "user_id", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fetches only when no user id is stored but a phone number is: userId "" with a non-blank
        // number triggers the request, while any stored userId skips it.
        if (userId.isNullOrEmpty() && !phoneNumber.isNullOrEmpty()) {
            // This rejects numbers made only of spaces, which pass the outer isNullOrEmpty check.
            if (phoneNumber?.isNotBlank() == true && phoneNumber != "") {
                try {
                    phoneNumber?.let {
                        viewModel.fetchUserInfo(it)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        binding?.let {
            it.save.setOnClick(
                SmsCodeVerifyAction(it,
                    this@ProfileSMSCodeFormFragment
                ))
            it.cancel.setOnClick(SmsCodeDismissAction(this))
        }
    }

    override fun subscribe() {
        // Users with a non-null deleteddate are skipped, so for [deleted, active] the second
        // entry's userid is used, and an all-deleted list leaves userId unchanged.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { userInfo ->
            val activeUsers = userInfo.filter { it.deleteddate == null }
            if (activeUsers.isNotEmpty() && userInfo.size > 0) {
                userId = activeUsers[DEFAULT_INDEX].userid
            }
        }
        // Any emission closes the sheet, whatever list it carries.
        viewModel.userInfoEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing is skipped once the instance state has been saved.
        if (!isStateSaved) {
            dismiss()
        }
    }

    private class SMSCodeSaveClickListener(val binding: ProfileSmsCodeFormBinding, val fragment: ProfileSMSCodeFormFragment) : View.OnClickListener {

        override fun onClick(v: View?) {

        }
    }

    private class SMSCodeObserver(binding: ProfileSmsCodeFormBinding, fragment: ProfileSMSCodeFormFragment) : TextWatcher {
        private val binding: ProfileSmsCodeFormBinding = binding
        private val fragment: ProfileSMSCodeFormFragment = fragment

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Only the length is checked: exactly 6 characters gives the blue background and 5 or
            // 7 give gray, and the button stays clickable either way.
            val isValidated = binding.smsCodeInput?.text.toString().length == 6
            binding.save.background = ContextCompat.getDrawable(fragment.requireContext(), if (isValidated) R.drawable.blue_oval_button else R.drawable.gray_oval_button)
        }

    }

    private class SMSCodeCancelClickListener(val fragment: ProfileSMSCodeFormFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Closes the sheet with no other action.
            fragment.dismiss()
        }
    }
}
