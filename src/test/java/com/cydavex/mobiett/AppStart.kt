package com.cydavex.mobiett

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.cydavex.mobiett.ui.activity.SplashActivity
import com.cydavex.otobusumnerede.R
import com.google.android.material.navigation.NavigationView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/**
 * The start command (README): starts the server stand-in, launches the launcher activity and
 * follows the app to its home screen, printing what each screen shows.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        try {
            var splash: Activity? = null
            ActivityScenario.launch(SplashActivity::class.java).onActivity { splash = it }
            show(splash!!)
            for (i in 0 until 60) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            var screen = next(splash!!)
            show(screen)
            screen.findViewById<View?>(R.id.onboarding_skip)?.let {
                it.performClick()
                screen = next(screen)
                show(screen)
            }
            // The notices the server stand-in serves, as the side menu's notices item lists them.
            screen.findViewById<NavigationView?>(R.id.nav_view)?.let { menu ->
                menu.menu.performIdentifierAction(R.id.menuSublist, 0)
                for (i in 0 until 60) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
                println("== notices")
                print(screen.findViewById(R.id.rvNotices))
            }
        } finally {
            server.stop()
        }
    }

    companion object {
        lateinit var server: ApiServer

        /** Before the app starts: the device's id BaseApp reads, and the app's API address. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric-device")
            server = ApiServer().start(0)
            System.setProperty("app.api.url", "http://127.0.0.1:${server.getPort()}/")
        }
    }

    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        print(activity.window.decorView)
    }

    private fun print(view: View) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.toString().orEmpty().ifEmpty { view.contentDescription?.toString().orEmpty() }
        if (text.isNotBlank()) println("  ${view.javaClass.simpleName}: $text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
