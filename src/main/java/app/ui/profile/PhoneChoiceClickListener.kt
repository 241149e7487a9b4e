/*
 * Handles the confirm tap in the phone choice dialog. When the shared checkbox flag is set, it
 * either updates an existing user's phone or inserts a new user by phone, then closes the dialog.
 */
package app.ui.profile

import android.app.Dialog
import android.view.View
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragment
import kotlin.jvm.internal.Ref

internal class PhoneChoiceClickListener(
    private val checked: Ref.BooleanRef,
    private val userInfoList: UserInfoList?,
    private val isKnownUser: Boolean,
    private val fragment: PhoneForLoginFragment,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With the flag false, the tap does nothing and the dialog stays open.
        if (checked.element) {
            // A null userInfoList skips both view model calls, but the dialog is still dismissed.
            userInfoList?.let { userInfoList ->
                if (isKnownUser) {
                    fragment.viewModel.phoneUpdateUser(fragment.phoneNumber)
                } else {
                    fragment.viewModel.insertNewUserByPhone(fragment.phoneNumber, userInfoList)
                }
            }
            dialog.dismiss()
        }
    }
}
