package com.cydavex.mobiett

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.activity.OnBoardingActivity
import com.cydavex.mobiett.ui.activity.SplashActivity
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment
import com.cydavex.otobusumnerede.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The start job: splash -> onboarding on a first run -> home; splash -> home on the next run. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunShowsOnboardingThenHome_secondRunGoesStraightHome() {
        val onboarding = throughSplash()
        assertTrue(onboarding is OnBoardingActivity)
        onboarding.findViewById<android.view.View>(R.id.onboarding_skip).performClick()
        assertHome(next(onboarding))

        // The splash's token came from the server stand-in, which accepts it.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val token = context.getSharedPreferences("mobiett_store", 0).getString("access_token", null)
        assertEquals(200, post("custom/otn", token, """{"query":{"method":"fetch","table":"notificationsettingdevice"}}"""))

        assertHome(throughSplash())
    }

    /** Launches the launcher activity and follows it past the splash delay. */
    private fun throughSplash(): Activity {
        val scenario = ActivityScenario.launch(SplashActivity::class.java)
        var splash: SplashActivity? = null
        scenario.onActivity { splash = it }
        // The token call runs on a real thread; its result is posted to the main looper.
        val store = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("mobiett_store", 0)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (store.getString("access_token", null) != null) break
            Thread.sleep(50)
        }
        ShadowLooper.idleFor(Duration.ofSeconds(2))
        return next(splash!!)
    }

    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun assertHome(activity: Activity) {
        assertTrue(activity is MainActivity)
        shadowOf(Looper.getMainLooper()).idle()
        val host = (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        assertEquals(R.id.mainScreenFragment2, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MainScreenFragment)
    }

    private fun post(path: String, token: String?, body: String): Int {
        val c = URL("http://127.0.0.1:${server.getPort()}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.responseCode
    }

    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer().start(0)
            System.setProperty("app.api.url", "http://127.0.0.1:${server.getPort()}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
