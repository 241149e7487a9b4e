/*
 * Robolectric tests drive MainActivity through its profile, travel-card, phone-change,
 * notification-settings and sign-out screens, then check what the UI shows and what the server
 * holds. Most tests sign in with their own phone number and reach a screen by navigating or
 * clicking. They then use waitFor to wait for data that loads asynchronously. Server rows are read
 * and written by posting JSON queries to custom/otn through AppRun.post, matched by gsmno or
 * userid, and checked as substrings of the returned JSON text. screen() looks up fragments in the
 * nav host's child fragment manager, and openProfile() is shared by the profile-based tests.
 */
package com.cydavex.mobiett

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TextView
import android.preference.PreferenceManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragment
import com.cydavex.mobiett.ui.fragments.settings.NotificationSettingsFragment
import com.cydavex.mobiett.ui.fragments.settings.PermissionInfoDialog
import app.utils.BusSearchStore
import config.AppConfig
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A screen on the navigation host: the destination or a dialog shown over it. */
inline fun <reified T : Fragment> MainActivity.screen(): T? =
    (supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

/** Opens the profile and waits for the stored user's phone number on it. */
fun MainActivity.openProfile() {
    // Navigation goes through the activity's nav controller, so the profile becomes the nav host's
    // current destination and its views are found by findViewById.
    AppRun.navController(this).navigate(R.id.profileFragment)
    // A phone_number view that is not yet inflated, or has no text, counts as length 0, so the
    // wait keeps going instead of throwing.
    waitFor { (findViewById<TextView>(R.id.phone_number)?.text?.length ?: 0) > 4 }
}

/** The profile form job: name, gender, birth date, e-mail and a district from the server are stored and shown after a restart. */
@RunWith(RobolectricTestRunner::class)
class ProfileFormTest : AppTest() {

    @Test
    fun filledFormIsStoredAndShownAfterRestart() {
        val home = AppRun.home()
        // The ten digits given here, without a country prefix, are also the gsmno the later server
        // queries filter on.
        AppRun.signIn(home, "5324440011")
        home.openProfile()
        home.findViewById<View>(R.id.edit).performClick()
        // The district list is filled from the server, so the test waits for spinner items before
        // touching the form; picking a district needs them.
        waitFor { home.screen<ProfileFormFragment>()?.binding?.spinner?.items?.isNotEmpty() == true }
        // The !! makes the test fail at once if the fragment or its binding is gone after the
        // wait.
        val form = home.screen<ProfileFormFragment>()!!.binding!!
        form.firstInput.setText("ayşe")
        form.secondInput.setText("yılmaz")
        form.nameInput.setText("ayse@example.com")
        form.root.findViewById<View>(R.id.female).performClick()
        form.root.findViewById<View>(R.id.birthdate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog months are zero-based, so month 3 is April, which is why the stored
            // value checked below is 1990-04-17.
            updateDate(1990, 3, 17)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // titleText is expected to be filled once the picked date is applied, so the wait marks
        // that the date reached the form.
        waitFor { form.titleText.text.isNotEmpty() }
        form.spinner.header.root.performClick()
        // The spinner header opens an AlertDialog whose content view is the district ListView.
        val districts = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ListView
        // The position is found by the adapter item's text; first() throws if no district reads
        // Kadıköy, which fails the test.
        val kadikoy = (0 until districts.count).first { districts.adapter.getItem(it).toString() == "Kadıköy" }
        districts.performItemClick(null, kadikoy, 0)
        form.root.findViewById<View>(R.id.send).performClick()
        var stored = ""
        // The lambda refetches the user row and also stores it, so after the wait stored holds the
        // last answer, which is used as the failure message below.
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5324440011"}}}""")
            stored.contains("districtid")
        }
        // These are plain substring checks on the raw JSON text, so the quoting matters:
        // districtid and birthdate must come back as quoted strings.
        assertTrue(stored, stored.contains("\"districtid\":\"1421\"") && stored.contains("\"birthdate\":\"1990-04-17\"") && stored.contains("\"gender\":\"female\""))

        // The app started again: the profile shows the stored user, and the form its district.
        val again = AppRun.home()
        again.openProfile()
        waitFor { again.findViewById<TextView>(R.id.name).text.isNotEmpty() }
        // The first name was typed in lower case, so this expects the profile to show it with a
        // capital first letter; the surname below is expected the same way.
        assertEquals("Ayşe", again.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Yılmaz", again.findViewById<TextView>(R.id.surname).text.toString())
        // The ten digits 5324440011 are expected shown as +90 followed by groups of 3, 3 and 4
        // digits.
        assertEquals("+90 532 444 0011", again.findViewById<TextView>(R.id.phone_number).text.toString())
        again.findViewById<View>(R.id.edit).performClick()
        // A selectedIndex of -1, or a missing form, means no district is applied yet; 0 or more
        // means the stored district was restored.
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
        // The form's userId is set only after the form has loaded the user, and the card is typed
        // only then.
        waitFor { home.screen<ProfileIstanbulKartFormFragment>()?.userId != null }
        val form = home.screen<ProfileIstanbulKartFormFragment>()!!.binding!!
        // The number is typed with spaces; the check below expects it stored as the 14 digits
        // alone.
        form.commentInput.setText("1234 5678 9012 34")
        // Clicking titleView is what submits the card in this form.
        form.titleView.performClick()
        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5324440022"}}}""")
            stored.contains("istcardno")
        }
        assertTrue(stored, stored.contains("\"istcardno\":\"12345678901234\""))
        // After saving, the profile's card text is expected to be filled with the stored digits.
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
        // Clicking messageText sends the new number; the SMS code form then takes the phone form's
        // place.
        phoneForm.messageText.performClick()
        waitFor { home.screen<ProfileSMSCodeFormFragment>()?.binding != null }
        val codeForm = home.screen<ProfileSMSCodeFormFragment>()!!.binding!!
        // The code is read from the test server's record of the last SMS sent to the new number.
        codeForm.smsCodeInput.setText(AppRun.server.lastSmsCode("5324449999"))
        codeForm.save.performClick()
        var stored = ""
        waitFor {
            // The new number only matches a user row once the code has been accepted, so polling
            // for userid under it waits for the change.
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5324449999"}}}""")
            stored.contains("userid")
        }
        // usertypeid is matched as the unquoted number 1.
        assertTrue(stored, stored.contains("\"usertypeid\":1"))
        home.openProfile()
        assertEquals("+90 532 444 9999", home.findViewById<TextView>(R.id.phone_number).text.toString())
    }
}

/** The notification settings job: the switches show the user's settings on the server, and a change is stored there. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest : AppTest() {

    @Test
    fun switchesShowStoredSettingsAndSaveAChange() {
        val home = AppRun.home()
        // A new run: its first sign-in creates the user's settings (all on).
        BusSearchStore.isFirstLaunch = true
        AppRun.signIn(home, "5324440044")
        // The sign-in is expected to have set AppConfig.userId; the !! fails the test here if it
        // did not.
        val userId = AppConfig.userId!!
        // The settings rows are created asynchronously after the first sign-in, so the test waits
        // for the favorite line type before changing it.
        waitFor { AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"notificationsettinguser","where":{"userid":"$userId"}}}""").contains("favorite.line") }
        // Changed elsewhere (another device): no notices for favorite lines.
        AppRun.post("custom/otn", """{"query":{"method":"update","table":"notificationsettinguser","data":{"permission":0},"where":{"userid":"$userId","notificationtypeid":"notificationReceiverGroup.favorite.line"}}}""")

        AppRun.navController(home).navigate(R.id.settingsFragment)
        waitFor { home.findViewById<View>(R.id.settingsNotification) != null }
        home.findViewById<View>(R.id.settingsNotification).performClick()
        // A checked general switch marks that the settings have loaded from the server.
        waitFor { home.screen<NotificationSettingsFragment>()?.binding?.generalSwitch?.isChecked == true }
        val settings = home.screen<NotificationSettingsFragment>()!!.binding!!
        // The order is general, favorite line, favorite stop; the middle one is off because the
        // server row was set to permission 0 above.
        assertEquals(listOf(true, false, true), listOf(settings.generalSwitch, settings.favoriteLineSwitch, settings.favoriteStopSwitch).map { it.isChecked })

        // Turning off the stop switch and saving should write permission 0 into the busStop row,
        // which the loop below waits for.
        settings.favoriteStopSwitch.isChecked = false
        settings.saveButton.performClick()
        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"notificationsettinguser","where":{"userid":"$userId","notificationtypeid":"notificationReceiverGroup.favorite.busStop"}}}""")
            stored.contains("\"permission\":0")
        }
        assertTrue(stored, stored.contains("\"permission\":0"))
    }
}

/** The profile form checks its fields: with the birth date left empty it answers with its own message and sends nothing. */
@RunWith(RobolectricTestRunner::class)
class ProfileFormEmptyFieldTest : AppTest() {

    @Test
    fun emptyBirthDateIsRefused() {
        val home = AppRun.home()
        AppRun.signIn(home, "5324440055")
        home.openProfile()
        home.findViewById<View>(R.id.edit).performClick()
        waitFor { home.screen<ProfileFormFragment>()?.binding?.spinner?.items?.isNotEmpty() == true }
        val form = home.screen<ProfileFormFragment>()!!.binding!!
        form.firstInput.setText("ali")
        form.secondInput.setText("kaya")
        form.nameInput.setText("ali@example.com")
        form.root.findViewById<View>(R.id.male).performClick()
        // Birth date is the only field left empty here.
        form.root.findViewById<View>(R.id.send).performClick()
        // The toast is read straight after the click, with no wait, so the refusal must be shown
        // within the click itself.
        assertEquals(home.getString(R.string.profile_all_field), ShadowToast.getTextOfLatestToast())
        val stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5324440055"}}}""")
        // With no name key in the user row, the check shows the form sent nothing.
        assertTrue(stored, !stored.contains("\"name\""))
    }
}

/** A wrong code in the phone change's code form gets the form's own answer, and the number stays. */
@RunWith(RobolectricTestRunner::class)
class PhoneChangeWrongCodeTest : AppTest() {

    @Test
    fun wrongCodeKeepsTheNumber() {
        val home = AppRun.home()
        AppRun.signIn(home, "5324440066")
        home.openProfile()
        home.findViewById<View>(R.id.edit_phone_number).performClick()
        waitFor { home.screen<ProfilePhoneFormFragment>()?.binding != null }
        home.screen<ProfilePhoneFormFragment>()!!.binding!!.apply {
            inputText.setText("5324448888")
            messageText.performClick()
        }
        waitFor { home.screen<ProfileSMSCodeFormFragment>()?.binding != null }
        val codeForm = home.screen<ProfileSMSCodeFormFragment>()!!.binding!!
        val code = AppRun.server.lastSmsCode("5324448888")!!
        // The code used always differs from the real one: if the real code is 111111 the test
        // types 222222, otherwise 111111.
        codeForm.smsCodeInput.setText(if (code == "111111") "222222" else "111111")
        codeForm.save.performClick()
        assertEquals(home.getString(R.string.profile_no_valid_code_alert_message), ShadowToast.getTextOfLatestToast())
        val stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5324440066"}}}""")
        // The old number still finds a user row, so the number did not change.
        assertTrue(stored, stored.contains("userid"))
    }
}

/** A disabled person's card: the card form asks the disability question, stores the answer and the card. */
@RunWith(RobolectricTestRunner::class)
class DisabledTravelCardTest : AppTest() {

    @Test
    fun disabledCardAsksAndStoresTheAnswer() {
        val home = AppRun.home()
        AppRun.signIn(home, "5324440077")
        home.openProfile()
        home.findViewById<View>(R.id.edit_istanbulkart).performClick()
        // handicappedTokenResponse being set marks that the form is ready for the card check.
        waitFor { home.screen<ProfileIstanbulKartFormFragment>()?.handicappedTokenResponse != null }
        val form = home.screen<ProfileIstanbulKartFormFragment>()!!.binding!!
        form.commentInput.setText("04112233445566")
        form.titleView.performClick()
        // Typing the card and clicking titleView triggers the disability check; the wait ends when
        // the view model reports disabledCardIsSuccess.
        waitFor { home.screen<ProfileIstanbulKartFormFragment>()!!.viewModel.handicappedResult.value?.data?.disabledCardIsSuccess == true }
        // A visible rootLayout means the disability question is shown.
        assertEquals(View.VISIBLE, form.rootLayout.visibility)
        // Saving without an answer is refused with the form's own message.
        form.submitButton.performClick()
        assertEquals(home.getString(R.string.required_select_answer_handicapped_question), ShadowToast.getTextOfLatestToast())
        form.firstCheckBox.isChecked = true
        // Checking the first box should set isHandicappedEye; the test waits for it before
        // submitting.
        waitFor { home.screen<ProfileIstanbulKartFormFragment>()!!.isHandicappedEye }
        form.submitButton.performClick()
        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"user","where":{"gsmno":"5324440077"}}}""")
            stored.contains("istcardno")
        }
        assertTrue(stored, stored.contains("\"istcardno\":\"04112233445566\""))
        // The answers as the save stored them: eye checked, walk not.
        val answers = PreferenceManager.getDefaultSharedPreferences(home)
        // getBoolean defaults to true for the walk key, so a missing key would pass the check;
        // contains() is needed to prove false was actually written.
        assertTrue(answers.getBoolean("is_handicapped_eye", false) && answers.contains("is_handicapped_walk") && !answers.getBoolean("is_handicapped_walk", true))
    }
}

/** Sign-out: the profile's "Çıkış Yap", confirmed, forgets the user everywhere: the favorites tab asks for a login again. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : AppTest() {

    @Test
    fun signOutForgetsTheUser() {
        val home = AppRun.home()
        AppRun.signIn(home, "5057770344")
        home.openProfile()
        home.findViewById<View>(R.id.sign_out).performClick()
        // The sign-out asks for confirmation in an AlertDialog, and the positive button accepts
        // it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Landing on mainScreenFragment2 marks that the sign-out has finished.
        waitFor { AppRun.navController(home).currentDestination?.id == R.id.mainScreenFragment2 }
        assertEquals(null, AppConfig.userId)
        // The device that home recorded with its push token is marked signed out.
        fun devices() = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"userdevice","where":{"deviceid":"robolectric-device"}}}""")
        waitFor { devices().contains("\"islogged\":0") }
        assertTrue(devices(), devices().contains("\"islogged\":0"))
        home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        // With no user, selecting the tab is expected to show a login prompt dialog instead of the
        // favorites.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Favori eklemek için giriş yapmalısınız.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
    }
}

/** Notifications blocked by the system: the notification settings explain it in their permission dialog, and still load. */
@RunWith(RobolectricTestRunner::class)
class NotificationsBlockedTest : AppTest() {

    @Test
    fun blockedNotificationsShowThePermissionDialog() {
        val home = AppRun.home()
        // Notifications are disabled on the shadow NotificationManager before the settings open,
        // so the screen sees them blocked when it loads.
        shadowOf(home.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        AppRun.navController(home).navigate(R.id.settingsFragment)
        waitFor { home.findViewById<View>(R.id.settingsNotification) != null }
        home.findViewById<View>(R.id.settingsNotification).performClick()
        // The dialog is searched in the activity's own fragment manager rather than the nav host's
        // child manager that screen() searches.
        fun dialog() = home.supportFragmentManager.fragments.filterIsInstance<PermissionInfoDialog>().firstOrNull()?.dialog
        waitFor { dialog()?.isShowing == true }
        assertEquals(home.getString(R.string.notifications_settings_message), dialog()!!.findViewById<TextView>(R.id.message).text.toString())
    }
}
