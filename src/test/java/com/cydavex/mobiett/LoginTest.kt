/*
 * Signs in through AppRun.signIn, checks that the app lands on the main screen, and then asks the
 * server what it stored. The first test reads back the user record for the number. The second test
 * creates the user on the server before signing in, so the known-user path runs, and it counts the
 * SMS codes sent.
 */
package com.cydavex.mobiett

import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login job: phone number -> consent -> the SMS code the server stand-in received -> home. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @Test
    fun smsCodeSignsTheUserIn() {
        val home = AppRun.home()
        val nav = AppRun.navController(home)
        AppRun.signIn(home, "5321234567")
        assertEquals(R.id.mainScreenFragment2, nav.currentDestination?.id)
        // The fetch returns raw text. Finding the number in it stands for the user row being
        // stored, and the text itself is the failure message.
        val users = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5321234567"}}}""")
        assertTrue(users, users.contains("5321234567"))
    }
}

/** A user the server knows but who has not yet accepted the privacy text: one SMS, whose code signs them in. */
@RunWith(RobolectricTestRunner::class)
class KnownUserLoginTest : AppTest() {

    @Test
    fun oneSmsSignsTheUserIn() {
        val home = AppRun.home()
        AppRun.post("custom/otn", """{"query":{"method":"create","table":"user","data":{"userid":"u9","gsmno":"5329876543"}}}""")
        AppRun.signIn(home, "5329876543")
        assertEquals(R.id.mainScreenFragment2, AppRun.navController(home).currentDestination?.id)
        // A single code for this number means the known user's path sends no second SMS.
        assertEquals(1, AppRun.server.smsCodes("5329876543").size)
    }
}
