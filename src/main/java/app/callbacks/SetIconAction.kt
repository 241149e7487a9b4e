/*
 * Runs as the accepting action of the icon prompt, applying the given icon type.
 */
package app.callbacks

import com.cydavex.mobiett.ui.activity.SplashActivity

class SetIconAction(
    private val iconType: Int,
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        SplashActivity.applyAppIcon(iconType, activity)
    }
}
