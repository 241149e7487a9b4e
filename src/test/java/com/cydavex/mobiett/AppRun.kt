/*
 * Harness shared by the app tests. startServer clears the in-memory sign-in, starts the local
 * ApiServer and points the app's API address at it. throughSplash and home launch the app and
 * return the activity the splash hands over to, and signIn drives the login screens. waitFor pumps
 * the Robolectric main looper while the app's background calls finish, and post reads or seeds the
 * server's data with the app's token. State lives in this object and in the app's shared
 * preferences, so startServer must run before any launch and the server must be stopped
 * afterwards.
 */
package com.cydavex.mobiett

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.widget.CheckBox
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.activity.SplashActivity
import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragment
import com.cydavex.otobusumnerede.R
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Runs the app as the host starts it, against the server stand-in started in this process. */
object AppRun {
    lateinit var server: ApiServer

    /** Before the app starts: the device's id (a real device always has one; BaseApp reads it) and the API address. */
    fun startServer() {
        // A new process: nobody is signed in yet (the app keeps these in memory only).
        config.AppConfig.userId = null
        config.AppConfig.loginToken = null
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric-device")
        // The port is read back from the server rather than fixed, and both the app's address and
        // post use that value.
        server = ApiServer().start(0)
        // Each test launches the app only after this, so the app's first calls already go to this
        // server.
        System.setProperty("app.api.url", "http://127.0.0.1:${server.getPort()}/")
    }

    /** Launches the launcher activity and follows it past the splash delay to the next activity. */
    fun throughSplash(): Activity {
        // The device is online (Wi-Fi), as the SMS forms check before they ask for the push token.
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // Replaces the active network's capabilities with Wi-Fi plus internet, so the app's
        // connectivity check sees the device online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        var splash: SplashActivity? = null
        // onActivity runs before launch returns, so splash is set on the next line.
        ActivityScenario.launch(SplashActivity::class.java).onActivity { splash = it }
        // The token call runs on a real thread; its result is posted to the main looper.
        waitFor { token() != null }
        // Advances the main looper's clock two seconds so the splash's delayed start of the next
        // activity runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // next throws a NullPointerException if the splash has not started an activity yet.
        return next(splash!!)
    }

    /** The home screen of a run after the first (onboarding already seen). */
    fun home(): MainActivity {
        // Marks onboarding as seen before launch, so the splash goes straight to MainActivity;
        // otherwise the cast below throws.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("mobiett_onboarding", 0)
            .edit().putString("user_first_time", "false").commit()
        return throughSplash() as MainActivity
    }

    fun next(from: Activity): Activity {
        // Robolectric removes the intent it returns, so each started activity can be followed only
        // once.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // Builds the activity with the very intent it was started with, runs it to resumed through
        // setup, and then drains the main looper so its first posted work runs.
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController

    /** Signs in as the login screens do: the phone number, the consent, the SMS code the server stand-in got. */
    fun signIn(home: MainActivity, phone: String) {
        val nav = navController(home)
        // Navigates straight to the phone form instead of through the menu.
        nav.navigate(R.id.phoneForLoginFragment)
        waitFor { home.findViewById<EditText>(R.id.profile_phone_number) != null }
        home.findViewById<EditText>(R.id.profile_phone_number).setText(phone)
        home.findViewById<android.view.View>(R.id.sms_continue).performClick()

        // The newest showing dialog that contains an R.id.cb checkbox is taken as the consent
        // dialog.
        fun consent() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<CheckBox>(R.id.cb) != null }
        waitFor { consent() != null }
        consent()!!.findViewById<CheckBox>(R.id.cb).isChecked = true
        consent()!!.findViewById<android.view.View>(R.id.sendSmsCode).performClick()
        // Reaching the SMS screen means the code request went out, so the server already holds a
        // code for this phone.
        waitFor { nav.currentDestination?.id == R.id.smsValidateFragment }

        // !! fails the sign-in at once if the server got no code for this exact phone string.
        val code = server.lastSmsCode(phone)!!
        // A user takes a moment to type the code: by then the screen has found the user by the phone.
        waitFor { ((home.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? SmsValidateFragment)?.userId?.isNotEmpty() == true }
        // The code goes into the field with the phone field's id, now on the SMS screen. No button
        // is clicked, so the wait below relies on the screen moving on from the typed code alone.
        home.findViewById<EditText>(R.id.profile_phone_number).setText(code)
        waitFor { nav.currentDestination?.id != R.id.smsValidateFragment }
        // Back home, which asks for the signed-in user's login token.
        waitFor { config.AppConfig.loginToken != null }
    }

    /**
     * Runs the main looper (50 ms of its clock a step, for the app's delays) until the condition
     * holds, at most 100 steps; between steps it waits 120 ms of real time (at most 12 s in all,
     * room for a loaded machine): the app's calls run on real threads.
     */
    fun waitFor(steps: Int = 100, condition: () -> Boolean) {
        // With the defaults, a failing condition costs 100 steps: 5 s of looper clock and 100
        // sleeps of 120 ms, 12 s of real time. A condition that is true at once costs one step and
        // no sleep.
        for (i in 0 until steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The condition is checked right after each idle, so UI changes that the idle produced
            // are already visible to it.
            if (condition()) return
            Thread.sleep(120)
        }
        // After the last step the looper is drained once more and the call returns without
        // failing. The caller's next assertion or !! is what reports a timeout.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The token the splash stores; it is null until the token call finishes, which throughSplash
     * waits for.
     */
    fun token(): String? = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("mobiett_store", 0).getString("access_token", null)

    /** A call to the server stand-in with the app's token, as the app makes it. */
    fun post(path: String, body: String): String {
        val c = URL("http://127.0.0.1:${server.getPort()}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // Call this only after a token is stored, or the header carries the text null.
        c.setRequestProperty("Authorization", "Bearer ${token()}")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reads the whole response body. An error status makes inputStream throw an IOException,
        // failing the test.
        return c.inputStream.bufferedReader().readText()
    }
}

/** A test of one of the app's jobs: the server stand-in runs for the class's tests. */
abstract class AppTest {
    /**
     * Runs once per test class, so every test in a class shares one server and whatever it stored.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = AppRun.server.stop()
    }
}
