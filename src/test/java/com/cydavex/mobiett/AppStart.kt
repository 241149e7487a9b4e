/*
 * A runnable walkthrough rather than a check. It starts the local ApiServer, launches the app as a
 * first run, skips onboarding when it is shown, and prints the visible text of each screen, the
 * home entries and the notices list. It asserts nothing, so only a crash or a missing view fails
 * it. It does not extend AppTest, so it starts the server in its own class setup and stops it in
 * finally.
 */
package com.cydavex.mobiett

import android.app.Activity
import android.os.Looper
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
            // Gives the splash's token call about three seconds of real time, draining the looper
            // at each step; unlike throughSplash, it does not wait on the token itself.
            for (i in 0 until 60) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // Then two seconds of looper clock for the splash delay, as throughSplash also does.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            var screen = AppRun.next(splash!!)
            show(screen)
            // A first run shows onboarding; a screen without the skip button is taken to be home
            // already.
            screen.findViewById<View?>(R.id.onboarding_skip)?.let {
                it.performClick()
                screen = AppRun.next(screen)
                show(screen)
            }
            // The home screen's entries, each with the word it shows.
            screen.findViewById<View?>(R.id.ll_search_buslines)?.let { entry ->
                println("== home entries")
                // The entries are the siblings of ll_search_buslines in its parent layout.
                val layout = entry.parent as ViewGroup
                for (i in 0 until layout.childCount) {
                    val view = layout.getChildAt(i)
                    // An entry's word is its own text or, for a group, its first child's text;
                    // entries with no word are skipped.
                    val word = ((view as? TextView ?: (view as? ViewGroup)?.getChildAt(0) as? TextView)?.text)
                        .takeUnless { it.isNullOrEmpty() } ?: continue
                    // getResourceEntryName throws for a view that has no id.
                    println("  ${view.resources.getResourceEntryName(view.id)}: $word")
                }
            }
            // The notices the server stand-in serves, as the side menu's notices item lists them.
            screen.findViewById<NavigationView?>(R.id.nav_view)?.let { menu ->
                menu.menu.performIdentifierAction(R.id.menuSublist, 0)
                // Another three seconds of real time for the notices call to return before the
                // list is printed.
                for (i in 0 until 60) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
                println("== notices")
                print(screen.findViewById(R.id.rvNotices))
            }
        } finally {
            // Stops the server even when a step throws, since this class has no class teardown of
            // its own.
            AppRun.server.stop()
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AppRun.startServer()
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        print(activity.window.decorView)
    }

    private fun print(view: View) {
        // A hidden view is skipped together with all of its children.
        if (view.visibility != View.VISIBLE) return
        // Prints a TextView's text, or else the content description. A view with neither prints
        // nothing, but its children are still walked.
        val text = (view as? TextView)?.text?.toString().orEmpty().ifEmpty { view.contentDescription?.toString().orEmpty() }
        if (text.isNotBlank()) println("  ${view.javaClass.simpleName}: $text")
        // The walk is depth-first, so lines come out in layout order.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
