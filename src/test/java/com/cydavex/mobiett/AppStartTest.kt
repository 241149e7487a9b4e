package com.cydavex.mobiett

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.cydavex.mobiett.AppRun.navController
import com.cydavex.mobiett.AppRun.next
import com.cydavex.mobiett.AppRun.throughSplash
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.activity.OnBoardingActivity
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment
import com.cydavex.otobusumnerede.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val settings = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"notificationsettingdevice"}}""")
        assertTrue(settings, settings.contains("notificationReceiverGroup.all"))

        val home = throughSplash()
        assertHome(home)

        // The side menu's notices item lists the announcements the server stand-in serves.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menuSublist, 0)
        var list: RecyclerView? = null
        waitFor {
            list = home.findViewById(R.id.rvNotices)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals("Gece seferleri", (row.getChildAt(0) as TextView).text.toString())
    }

    private fun assertHome(activity: Activity) {
        assertTrue(activity is MainActivity)
        val host = navController(activity as MainActivity)
        assertEquals(R.id.mainScreenFragment2, host.currentDestination?.id)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment)!!
            .childFragmentManager.primaryNavigationFragment is MainScreenFragment)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = AppRun.server.stop()
    }
}
