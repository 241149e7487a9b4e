/*
 * Handles declining the icon prompt: icon type 0 is still applied, and any other type just
 * continues navigation.
 */
package app.callbacks

import com.cydavex.mobiett.ui.activity.SplashActivity

class FallbackIconAction(
    private val iconType: Int,
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        if (iconType == 0)
            SplashActivity.applyAppIcon(iconType, activity)
        else activity.navigateNext()
    }

}
