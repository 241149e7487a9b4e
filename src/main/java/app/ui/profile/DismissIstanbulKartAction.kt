/*
 * Wraps the form fragment's dismiss call in a no-argument function, so it can be passed wherever a
 * () -> Unit callback is expected.
 */
package app.ui.profile

import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment

internal class DismissIstanbulKartAction(
    private val fragment: ProfileIstanbulKartFormFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
