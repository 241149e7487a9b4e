/*
 * A zero-argument action for the form's button; it reads the token and card number from the
 * fragment at tap time.
 */
package app.ui.profile

import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The form's next button: asks the card service, with the token it gave, whether the typed card is
 * a disabled person's card (the answer goes to handicappedResult).
 */
class IstanbulKartCheckAction(
    private val fragment: ProfileIstanbulKartFormFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.apply {
            // Only exceptions thrown by the sendRequest call itself reach the catch; they are
            // recorded and the tap ends there.
            try {
                sendRequest(handicappedResult, true) {
                    // With no token response, an empty token is sent; the third argument is always
                    // empty.
                    checkHandicappedCardCoroutine(fragment.handicappedTokenResponse?.token ?: "", fragment.mifareId, "")
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
