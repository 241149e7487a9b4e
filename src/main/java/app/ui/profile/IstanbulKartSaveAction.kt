/*
 * Handles the save tap on the Istanbul kart form. With at least one disability option chosen, it
 * runs the view click coroutine and then stores a valid card number in both the view model and the
 * default shared preferences. With none chosen, it only shows a toast asking for an answer.
 */
package app.ui.profile

import android.preference.PreferenceManager
import android.widget.Toast
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment
import com.cydavex.otobusumnerede.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

internal class IstanbulKartSaveAction(
    private val fragment: ProfileIstanbulKartFormFragment
) : () -> Unit {

    override fun invoke() {
        when {
            fragment.isHandicappedEye || fragment.isHandicappedWalk || fragment.isHandicappedOther -> {
                // runBlocking blocks the calling thread until the click coroutine returns, so the
                // card number is read and saved only after it finishes.
                runBlocking {
                    (IstanbulKartViewClickCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
                }
                // Whitespace is stripped first, so an input such as "1234 5678 9012 34" counts as
                // 14 characters and is accepted. Any other length saves nothing.
                val cardNumber = fragment.binding?.commentInput?.text.toString().filter { !it.isWhitespace() }
                if (cardNumber.length == 14) {
                    // When userId is null the user update is skipped, but the number is still
                    // written to preferences.
                    fragment.userId?.let { fragment.viewModel.updateUser(it, cardNumber) }
                    val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext().applicationContext)
                    val editor = sharedPrefs.edit()
                    editor.putString("user_istanbulkart_no", cardNumber).apply()
                }
            }
            else -> {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.required_select_answer_handicapped_question) ?: fragment.requireContext().getString(R.string.error_occured),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
