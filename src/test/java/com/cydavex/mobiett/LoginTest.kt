package com.cydavex.mobiett

import android.widget.CheckBox
import android.widget.EditText
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The login job: phone number -> consent -> the SMS code the server stand-in received -> home. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @Test
    fun smsCodeSignsTheUserIn() {
        val home = AppRun.home()
        val nav = AppRun.navController(home)
        nav.navigate(R.id.phoneForLoginFragment)
        waitFor { home.findViewById<EditText>(R.id.profile_phone_number) != null }
        home.findViewById<EditText>(R.id.profile_phone_number).setText("5321234567")
        home.findViewById<android.view.View>(R.id.sms_continue).performClick()

        fun consent() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<CheckBox>(R.id.cb) != null }
        waitFor { consent() != null }
        consent()!!.findViewById<CheckBox>(R.id.cb).isChecked = true
        consent()!!.findViewById<android.view.View>(R.id.sendSmsCode).performClick()
        waitFor { nav.currentDestination?.id == R.id.smsValidateFragment }

        val code = AppRun.server.lastSmsCode("5321234567")!!
        home.findViewById<EditText>(R.id.profile_phone_number).setText(code)
        waitFor { nav.currentDestination?.id != R.id.smsValidateFragment }
        assertEquals(R.id.mainScreenFragment2, nav.currentDestination?.id)
        val users = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5321234567"}}}""")
        assertTrue(users, users.contains("5321234567"))
    }
}
