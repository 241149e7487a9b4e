/*
 * Covers favorites: adding, listing, opening and deleting a line; adding a named place picked on a
 * map; and the login gate of the favorites tab. After AppRun.signIn, each test acts through the
 * favorites tab, reached by favoritesTab. It then checks both the list, read through firstRow, and
 * the server's favorite table, queried by type through stored(). placeDialog walks from the tab's
 * add button through the map picker to the place-type dialog. openLine reaches the 14K detail the
 * way a user would.
 */
package com.cydavex.mobiett

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.favorites.AddFavoritePoiFragment
import com.cydavex.otobusumnerede.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The favorites job: a signed-in user adds a line from its detail, finds it in the favorites tab,
 * opens its detail from there, deletes it, and after reopening the tab it is gone on the server too.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest : AppTest() {

    @Test
    fun lineAddedFromItsDetailIsListedOpenedAndDeleted() {
        val home = AppRun.home()
        val nav = AppRun.navController(home)
        AppRun.signIn(home, "5321110001")
        // Waits for the signed-in user id, so that the favorite is stored for this user.
        waitFor { AppConfig.userId != null }
        openLine(home)
        // The star on the line detail stores the line. The wait ends once the server's line
        // favorites contain 501.
        home.findViewById<View>(R.id.img_fav).performClick()
        waitFor { stored("line").contains("501") }

        favoritesTab(home)
        val row = firstRow(home)
        // A line row shows the code in tvDetail and the route in tvTitle.
        assertEquals("14K", row.findViewById<TextView>(R.id.tvDetail).text.toString())
        assertEquals("KADIKÖY - ÜSKÜDAR", row.findViewById<TextView>(R.id.tvTitle).text.toString())

        row.performClick()
        waitFor { (home.findViewById<RecyclerView>(R.id.rvBusStop)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(R.id.buslineDetailFragment, nav.currentDestination?.id)
        // The line detail opened from favorites lists 14K's 5 stops.
        assertEquals(5, home.findViewById<RecyclerView>(R.id.rvBusStop).adapter!!.itemCount)

        home.onBackPressedDispatcher.onBackPressed()
        // Back on the favorites tab, et_edit turns on edit mode, which shows each row's
        // img_delete.
        home.findViewById<View>(R.id.et_edit).performClick()
        firstRow(home).findViewById<View>(R.id.img_delete).performClick()
        waitFor { !stored("line").contains("501") }
        assertFalse(stored("line").contains("501"))

        // Switching to tab 1 and back reopens the favorites tab, so the list is built again after
        // the deletion.
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        favoritesTab(home)
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rvFavorites).adapter?.itemCount ?: 0)
        // An empty list shows the add-favorite hint.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.text_add_fav).visibility)
    }
}

/** Adding a place: the map's centre is the place, "other" with a typed name; the list shows it. */
@RunWith(RobolectricTestRunner::class)
class AddFavoritePlaceTest : AppTest() {

    @Test
    fun placePickedOnTheMapIsListedWithItsName() {
        val home = AppRun.home()
        AppRun.signIn(home, "5321110002")
        waitFor { AppConfig.userId != null }
        // The map's centre is moved to the place before selecting, and the selection takes the
        // centre.
        val dialog = placeDialog(home, LatLng(41.0257, 29.0153))
        dialog.findViewById<CheckBox>(R.id.cb_other).isChecked = true
        dialog.findViewById<EditText>(R.id.et_other).setText("Okul")
        dialog.findViewById<View>(R.id.btn_save).performClick()
        // The confirmation names the chosen type, Diğer, before anything is stored.
        assertEquals("Bu konum Diğer olarak favorilere eklensin mi?", alert().findViewById<TextView>(R.id.tvMessage).text.toString())
        alert().findViewById<View>(R.id.btn_positive).performClick()

        val row = firstRow(home)
        assertEquals("Diğer", row.findViewById<TextView>(R.id.tvDetail).text.toString())
        assertEquals("Okul", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The place is stored as a "lat,lon" string: 41.0257,29.0153, the centre set above.
        assertTrue(stored("poi.other"), stored("poi.other").contains("\"value\":\"41.0257,29.0153\""))
    }
}

/** "Other" needs a name: left empty, the code's own message, and nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class FavoritePlaceNameTest : AppTest() {

    @Test
    fun otherPlaceWithoutANameIsRefused() {
        val home = AppRun.home()
        AppRun.signIn(home, "5321110003")
        val dialog = placeDialog(home, LatLng(41.0, 29.0))
        dialog.findViewById<CheckBox>(R.id.cb_other).isChecked = true
        // A name of spaces only counts as empty, so the code's message appears.
        dialog.findViewById<EditText>(R.id.et_other).setText("  ")
        dialog.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("Lütfen yer için bir ad girin.", alert().findViewById<TextView>(R.id.tvMessage).text.toString())
        assertTrue(dialog.isShowing)
        // "[]" is the fetch result with no rows, so nothing was stored.
        assertEquals("[]", stored("poi.other"))
    }
}

/** Without a login token the favorites tab warns and leads to the phone login. */
@RunWith(RobolectricTestRunner::class)
class FavoritesLoginTest : AppTest() {

    @Test
    fun noLoginTokenLeadsToThePhoneLogin() {
        val home = AppRun.home()
        // No sign-in happens here, so selecting the favorites tab raises the login alert.
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Favori eklemek için giriş yapmalısınız.", alert().findViewById<TextView>(R.id.tvMessage).text.toString())
        alert().findViewById<View>(R.id.btn_positive).performClick()
        waitFor { AppRun.navController(home).currentDestination?.id == R.id.phoneForLoginFragment }
        assertEquals(R.id.phoneForLoginFragment, AppRun.navController(home).currentDestination?.id)
    }
}

/** The favorites of this type that the server stand-in holds. */
private fun stored(type: String) =
    AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"favorite","where":{"type":"$type"}}}""")

/**
 * The latest dialog, whether or not it is still showing.
 */
private fun alert(): Dialog = ShadowDialog.getLatestDialog()

private fun favoritesTab(home: MainActivity) {
    // Tab 2 is favorites. The wait also needs rvFavorites, because the destination changes before
    // the view exists.
    home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
    waitFor { AppRun.navController(home).currentDestination?.id == R.id.favoritesFragment && home.findViewById<View>(R.id.rvFavorites) != null }
}

/** The favorites list's first row, once the list has one, laid out. */
private fun firstRow(home: MainActivity): View {
    // The list is measured and laid out on every poll, so that row 0 gets a holder as soon as data
    // arrives.
    var list: RecyclerView? = null
    // The tab's first fetch can be slow on a loaded machine: a longer wait.
    waitFor(300) {
        list = home.findViewById<RecyclerView>(R.id.rvFavorites)?.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        list?.findViewHolderForAdapterPosition(0) != null
    }
    return list!!.findViewHolderForAdapterPosition(0)!!.itemView
}

/**
 * The nav host's primary navigation fragment is the fragment of the current destination.
 */
private fun current(home: MainActivity): Fragment? =
    (home.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** Favorites tab -> + -> "Yer ekle" -> the map, moved to [place] as the user drags it -> the type dialog. */
private fun placeDialog(home: MainActivity, place: LatLng): Dialog {
    favoritesTab(home)
    home.findViewById<View>(R.id.fabAdd).performClick()
    home.findViewById<View>(R.id.tvPoi).performClick()
    // Reading map throws until the fragment has its map, so the read is wrapped in runCatching and
    // polled.
    waitFor { (current(home) as? AddFavoritePoiFragment)?.let { runCatching { it.map }.isSuccess } == true }
    (current(home) as AddFavoritePoiFragment).map.moveCamera(CameraUpdateFactory.newLatLng(place))
    // btn_select takes the camera's centre as the place and opens the type dialog.
    home.findViewById<View>(R.id.btn_select).performClick()
    // The type dialog is recognised by its cb_other checkbox.
    waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cb_other) != null }
    return ShadowDialog.getLatestDialog()
}

/** Home's search entry -> "14K" -> its line detail, once the stops are listed. */
private fun openLine(home: MainActivity) {
    // These are the same first steps as openStop: open search, type the line, tap the first
    // result.
    home.findViewById<View>(R.id.ll_search_buslines).performClick()
    waitFor { home.findViewById<SearchView>(R.id.svLine) != null }
    home.findViewById<SearchView>(R.id.svLine).setQuery("14K", false)
    var results: RecyclerView? = null
    // rvSearch is looked up again on every poll until it exists and has results.
    waitFor { results = home.findViewById(R.id.rvSearch); (results?.adapter?.itemCount ?: 0) > 0 }
    results!!.measure(1080, 1920)
    results!!.layout(0, 0, 1080, 1920)
    results!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    // Returns once the line detail's stops are listed.
    waitFor { (home.findViewById<RecyclerView>(R.id.rvBusStop)?.adapter?.itemCount ?: 0) > 0 }
}
