package com.cydavex.mobiett

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragment
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** A screen on the navigation host: the destination or a dialog shown over it. */
inline fun <reified T : Fragment> MainActivity.screen(): T? =
    (supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

/** Opens the profile and waits for the stored user's phone number on it. */
fun MainActivity.openProfile() {
    AppRun.navController(this).navigate(R.id.profileFragment)
    waitFor { (findViewById<TextView>(R.id.phone_number)?.text?.length ?: 0) > 4 }
}

/** The profile form job: name, gender, birth date, e-mail and a district from the server are stored and shown after a restart. */
@RunWith(RobolectricTestRunner::class)
class ProfileFormTest : AppTest() {

    @Test
    fun filledFormIsStoredAndShownAfterRestart() {
        val home = AppRun.home()
        AppRun.signIn(home, "5324440011")
        home.openProfile()
        home.findViewById<View>(R.id.edit).performClick()
        waitFor { home.screen<ProfileFormFragment>()?.binding?.spinner?.items?.isNotEmpty() == true }
        val form = home.screen<ProfileFormFragment>()!!.binding!!
        form.firstInput.setText("ayşe")
        form.secondInput.setText("yılmaz")
        form.nameInput.setText("ayse@example.com")
        form.root.findViewById<View>(R.id.female).performClick()
        form.root.findViewById<View>(R.id.birthdate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1990, 3, 17)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor { form.titleText.text.isNotEmpty() }
        form.spinner.header.root.performClick()
        val districts = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ListView
        val kadikoy = (0 until districts.count).first { districts.adapter.getItem(it).toString() == "Kadıköy" }
        districts.performItemClick(null, kadikoy, 0)
        form.root.findViewById<View>(R.id.send).performClick()
        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5324440011"}}}""")
            stored.contains("districtid")
        }
        assertTrue(stored, stored.contains("\"districtid\":\"1421\"") && stored.contains("\"birthdate\":\"1990-04-17\"") && stored.contains("\"gender\":\"female\""))

        // The app started again: the profile shows the stored user, and the form its district.
        val again = AppRun.home()
        again.openProfile()
        waitFor { again.findViewById<TextView>(R.id.name).text.isNotEmpty() }
        assertEquals("Ayşe", again.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Yılmaz", again.findViewById<TextView>(R.id.surname).text.toString())
        assertEquals("+90 532 444 0011", again.findViewById<TextView>(R.id.phone_number).text.toString())
        again.findViewById<View>(R.id.edit).performClick()
        waitFor { (again.screen<ProfileFormFragment>()?.binding?.spinner?.selectedIndex ?: -1) >= 0 }
        assertEquals("Kadıköy", again.screen<ProfileFormFragment>()!!.binding!!.spinner.header.titleText.text.toString())
    }
}

/** The travel-card job: a card number typed in the card form is stored on the user and shown on the profile. */
@RunWith(RobolectricTestRunner::class)
class TravelCardTest : AppTest() {

    @Test
    fun cardNumberIsStoredAndShown() {
        val home = AppRun.home()
        AppRun.signIn(home, "5324440022")
        home.openProfile()
        home.findViewById<View>(R.id.edit_istanbulkart).performClick()
        waitFor { home.screen<ProfileIstanbulKartFormFragment>()?.userId != null }
        val form = home.screen<ProfileIstanbulKartFormFragment>()!!.binding!!
        form.commentInput.setText("1234 5678 9012 34")
        form.titleView.performClick()
        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5324440022"}}}""")
            stored.contains("istcardno")
        }
        assertTrue(stored, stored.contains("\"istcardno\":\"12345678901234\""))
        waitFor { home.findViewById<TextView>(R.id.istanbulkart)?.text?.isNotEmpty() == true }
        assertEquals("12345678901234", home.findViewById<TextView>(R.id.istanbulkart).text.toString())
    }
}

/** The phone change job: the new number gets a code by SMS, the code form changes the user's number, the profile shows it. */
@RunWith(RobolectricTestRunner::class)
class PhoneChangeTest : AppTest() {

    @Test
    fun newNumberIsConfirmedByCodeAndShown() {
        val home = AppRun.home()
        AppRun.signIn(home, "5324440033")
        home.openProfile()
        home.findViewById<View>(R.id.edit_phone_number).performClick()
        waitFor { home.screen<ProfilePhoneFormFragment>()?.binding != null }
        val phoneForm = home.screen<ProfilePhoneFormFragment>()!!.binding!!
        phoneForm.inputText.setText("5324449999")
        phoneForm.messageText.performClick()
        waitFor { home.screen<ProfileSMSCodeFormFragment>()?.binding != null }
        val codeForm = home.screen<ProfileSMSCodeFormFragment>()!!.binding!!
        codeForm.smsCodeInput.setText(AppRun.server.lastSmsCode("5324449999"))
        codeForm.save.performClick()
        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5324449999"}}}""")
            stored.contains("userid")
        }
        assertTrue(stored, stored.contains("\"usertypeid\":1"))
        home.openProfile()
        assertEquals("+90 532 444 9999", home.findViewById<TextView>(R.id.phone_number).text.toString())
    }
}
