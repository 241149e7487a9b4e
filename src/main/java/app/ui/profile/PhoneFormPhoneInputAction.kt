/*
 * Reads the phone input, strips all whitespace, stores the result on the fragment and, once it is
 * exactly 10 characters, asks the view model to fetch that user's info into userInfo through
 * PhoneFormGetUserInfoCoroutine.
 */
package app.ui.profile

import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragmentVM
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.binding.ProfilePhoneFormBinding
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList

class PhoneFormPhoneInputAction(
    private val fragment: ProfilePhoneFormFragment
) : Function0<Unit> {
    override fun invoke() {
        (fragment.binding as ProfilePhoneFormBinding?)?.inputText
            ?.text.toString().filterNot { it.isWhitespace() }.also {
                // This value is stored before the length check, so PhoneFormButtonUpdater compares
                // against every value read here, including incomplete ones.
                fragment.phoneNumber = it
            }.apply {
                if (this.length == 10) {
                    val fragmentViewModel = fragment.viewModel as
                        ProfilePhoneFormFragmentVM
                    try {
                        fragmentViewModel.sendRequest(
                            fragmentViewModel.userInfo,
                            false,
                            { PhoneFormGetUserInfoCoroutine(
                                fragmentViewModel,
                                phoneNumber = this
                            )() as UserInfoList }
                        )
                    } catch (e: Exception) {
                        // An exception thrown by the sendRequest call is recorded to Crashlytics
                        // instead of escaping the click handler.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
    }
}
