package callbacks

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.activity.OnBoardingActivity
import com.cydavex.mobiett.ui.activity.SplashActivity

/**
 * Leaves the splash after its delay: onboarding on a first run, otherwise the main screen (told
 * whether the app was opened from a notification).
 */
class SplashDelayThread(private val activity: SplashActivity) : Runnable {

    fun start() {
        Handler(Looper.getMainLooper()).postDelayed(this, DELAY_MS)
    }

    override fun run() {
        val intent = if (activity.isFirstTime) {
            Intent(activity, OnBoardingActivity::class.java)
        } else {
            Intent(activity, MainActivity::class.java).putExtra("FromNotification", activity.fromNotification)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    companion object {
        const val DELAY_MS = 1500L
    }
}
