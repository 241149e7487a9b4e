package com.cydavex.mobiett

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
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
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The start job: splash -> onboarding on a first run -> home; splash -> home on the next run; the side menu's notices. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunShowsOnboardingThenHome_secondRunGoesStraightHome() {
        val onboarding = throughSplash()
        assertTrue(onboarding is OnBoardingActivity)
        onboarding.findViewById<android.view.View>(R.id.onboarding_skip).performClick()
        assertHome(next(onboarding))

        // The splash's token came from the server stand-in, which accepts it, and the splash
        // registered the device's notification settings there.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val token = context.getSharedPreferences("mobiett_store", 0).getString("access_token", null)
        val settings = post("custom/otn", token, """{"query":{"method":"fetch","table":"notificationsettingdevice"}}""")
        assertTrue(settings, settings.contains("notificationReceiverGroup.all"))

        val home = throughSplash()
        assertHome(home)

        // The side menu's notices item lists the announcements the server stand-in serves.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menuSublist, 0)
        var list: RecyclerView? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            list = home.findViewById(R.id.rvNotices)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals("Gece seferleri", (row.getChildAt(0) as TextView).text.toString())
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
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

    private fun post(path: String, token: String?, body: String): String {
        val c = URL("http://127.0.0.1:${server.getPort()}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The device's id, which a real device always has and BaseApp reads on start.
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric-device")
            server = ApiServer().start(0)
            System.setProperty("app.api.url", "http://127.0.0.1:${server.getPort()}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
