/*
 * Robolectric checks of starting the app, finding a home entry by its label, and coming back to
 * the notices. Each class gets its own server through AppTest. The tests reach screens through
 * AppRun's launch and wait helpers. They assert on the activity started, the nav destination and
 * the shown fragment, and what the lists show.
 */
package com.cydavex.mobiett

import android.app.Activity
import android.os.Bundle
import android.view.View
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start job: splash -> onboarding on a first run -> home; splash -> home on the next run; the side menu's notices. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun firstRunShowsOnboardingThenHome_secondRunGoesStraightHome() {
        // Onboarding is not yet marked seen, so the splash must hand over to OnBoardingActivity.
        val onboarding = throughSplash()
        assertTrue(onboarding is OnBoardingActivity)
        // Skip starts MainActivity, which next then follows.
        onboarding.findViewById<android.view.View>(R.id.onboarding_skip).performClick()
        assertHome(next(onboarding))

        // The splash's token came from the server stand-in, which accepts it, and the splash
        // registered the device's notification settings there.
        val settings = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"notificationsettingdevice"}}""")
        assertTrue(settings, settings.contains("notificationReceiverGroup.all"))

        // This launch does not set the onboarding flag, so going straight home relies on the skip
        // above having stored it.
        val home = throughSplash()
        assertHome(home)

        // The side menu's notices item lists the announcements the server stand-in serves.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menuSublist, 0)
        var list: RecyclerView? = null
        waitFor {
            list = home.findViewById(R.id.rvNotices)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // The row's first child is taken as the title TextView.
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // Only the first row is matched, so the order of the served notices matters.
        assertEquals("Gece seferleri", (row.getChildAt(0) as TextView).text.toString())
    }

    private fun assertHome(activity: Activity) {
        assertTrue(activity is MainActivity)
        val host = navController(activity as MainActivity)
        // Both the nav destination and the fragment actually shown must be the home ones.
        assertEquals(R.id.mainScreenFragment2, host.currentDestination?.id)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment)!!
            .childFragmentManager.primaryNavigationFragment is MainScreenFragment)
    }
}

/** A home entry as a user finds it: by the word it shows, tapped, opens its screen. */
@RunWith(RobolectricTestRunner::class)
class HomeEntryTest : AppTest() {

    @Test
    fun lineSearchEntryFoundByItsWordOpensTheSearch() {
        val home = AppRun.home()
        // The entry is found by its shown word, not by id, so a changed label fails the test.
        val entry = tapped(home.findViewById(R.id.ll_search_buslines), "Hat ve Durak Ara")
        // isShown and a positive height confirm the entry is on screen and laid out, not merely
        // present.
        assertTrue(entry != null && entry.isShown && entry.height > 0)
        entry!!.performClick()
        waitFor { navController(home).currentDestination?.id == R.id.buslinesAndBusStopSearch }
        // waitFor ends silently on timeout, so this assert repeats the check in order to fail with
        // the destination actually reached.
        assertEquals(R.id.buslinesAndBusStopSearch, navController(home).currentDestination?.id)
    }

    /** The view with a click listener that shows [word], itself or through its text child, under the home layout. */
    private fun tapped(anyEntry: View, word: String): View? {
        val layout = anyEntry.parent as ViewGroup
        // Only direct children of the layout are searched. A view matches if it has a click
        // listener and its own text, or its first child's text, equals word exactly.
        return (0 until layout.childCount).map { layout.getChildAt(it) }.firstOrNull { view ->
            view.hasOnClickListeners() && (view as? TextView ?: (view as? ViewGroup)?.getChildAt(0) as? TextView)
                ?.text?.toString() == word
        }
    }
}

/** Back on the notices from a page they opened: each announcement is listed once. */
@RunWith(RobolectricTestRunner::class)
class NoticesReturnTest : AppTest() {

    @Test
    fun noticesAreListedOnceAfterComingBack() {
        val home = AppRun.home()
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menuSublist, 0)
        // Counts 0 while the list is absent, so the waits can test for more than zero.
        fun count() = home.findViewById<RecyclerView>(R.id.rvNotices)?.adapter?.itemCount ?: 0
        waitFor { count() > 0 }
        val listed = count()

        val nav = navController(home)
        // Opens the web page screen with a blank page and a null page argument, leaving the
        // notices.
        nav.navigate(R.id.action_global_webView, Bundle().apply { putString("webUrl", "about:blank"); putString("page", null) })
        // Waits for the list to leave the view tree, so the return below builds it again.
        waitFor { home.findViewById<RecyclerView>(R.id.rvNotices) == null }
        nav.popBackStack()
        waitFor { count() > 0 }
        // A count equal to the first one shows that returning did not add the announcements again;
        // a doubled list fails here.
        assertEquals(listed, count())
    }
}
