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
        val users = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5321234567"}}}""")
        assertTrue(users, users.contains("5321234567"))
    }
}
