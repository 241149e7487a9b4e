/*
 * Seeds a GPS last-known location through the LocationManager shadow and grants location
 * permissions before home opens. It then navigates to the nearest-stops screen and reads its
 * list's adapter items and first row. This order matters: the location and permissions must exist
 * before the screen asks for them. The last step taps the row's direction button and checks the
 * walking-route URL of the started intent against the stop's coordinates.
 */
package com.cydavex.mobiett

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.databinding.DataBindingUtil
import app.binding.NearestStopItemBinding
import app.bramerio.BrameRioAdapter
import app.bramerio.BrameRioFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The nearest-stops job: the list tab shows the stops near the device's location, nearest first;
 * a row's direction button routes to the stop.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyStopsTest : AppTest() {

    @Test
    fun listsTheStopsNearTheDevice() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            // time is set to now, so the stored location carries a current timestamp.
            latitude = 40.9923; longitude = 29.0234; time = System.currentTimeMillis()
        })
        val home = AppRun.home()

        AppRun.navController(home).navigate(R.id.nearestStopsFragment)
        var list: RecyclerView? = null
        waitFor {
            // The list is looked up again on each poll because it exists only once the screen's
            // view is created. The wait needs a laid-out first row, not just items.
            list = home.findViewById(R.id.rvBrameRio)
            list?.findViewHolderForAdapterPosition(0) != null
        }
        // Only the two quay stops lie within 500 m, the nearer (listed second in the data) first.
        val stops = (list!!.adapter as BrameRioAdapter).items
        // Read from the adapter's items, so stops whose rows are not laid out are still compared.
        assertEquals(listOf("110012", "110011"), stops.map { it.busStop.code })
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's text is read through its data binding, which confirms the first row shows the
        // first item.
        assertEquals("110012", DataBindingUtil.getBinding<NearestStopItemBinding>(row)!!.stopCode.text.toString())
        // The row's direction button routes on foot to the stop (MultiClickListener's navigation click).
        row.findViewById<android.view.View>(R.id.goLocationDirection).performClick()
        // The URI carries the stop's coordinates and the walking mode. The destination sits 0.0001
        // below the device's position in each coordinate (40.9923 to 40.9922, 29.0234 to 29.0233).
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=40.9922,29.0233&travelmode=walking",
            shadowOf(app).nextStartedActivity.data.toString())
    }
}
