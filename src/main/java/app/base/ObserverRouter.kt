/*
 * Routes values from LiveData through onChanged, or from a Play services Task through onSuccess,
 * to a single callback. Both methods switch on type, and every branch, else included, ends in one
 * callback call with the value unchanged, so type only chooses a branch. BaseBottomSheetFragment
 * uses type 0 with a LoadingDialogHandler. When load posts true, the value goes through branch 0
 * of onChanged into LoadingDialogHandler.invoke(true), which shows the loading dialog.
 */
package app.base

import androidx.lifecycle.Observer
import telvolin.IstanbulTelvoLinFragment
import com.google.android.gms.tasks.OnSuccessListener
import com.cydavex.mobiett.ui.activity.SplashActivity
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment
import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleFragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragment
import com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsFragment
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragment
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragment
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment
import com.cydavex.mobiett.ui.fragments.tabFragments.NoticesFragment

/**
 * Forwards every received value to [callback]; [type] tells which screen registered it.
 */
internal class ObserverRouter<T>(
    val type: Int,
    val callback: Function1<T, Unit>,
) : Observer<T>, OnSuccessListener<T> {

    override fun onChanged(value: T) {
        // Branches cover 0 to 13 and 16 to 18. Types 14 and 15 have none here and take else, which
        // still forwards the value.
        when (type) {
            // Type 0 matches BaseBottomSheetFragment.INDEX.
            0 -> {

                BaseBottomSheetFragment.INDEX
                // A null value is forwarded as is; LoadingDialogHandler, used with type 0, throws
                // on it.
                callback(value)
            }
            1 -> {

                SplashActivity.initialValue
                callback(value)
            }
            2 -> {

                AddAlarmFragment.DEFAULT_INDEX
                callback(value)
            }
            3 -> {

                BuslineScheduleFragment.DEFAULT_INDEX
                callback(value)
            }
            // Branches 4 and 5 are identical, as are 6 to 8, and 10 and 11.
            4 -> {

                BusStopDetailFragment.EMPTY_INDEX
                callback(value)
            }
            5 -> {

                BusStopDetailFragment.EMPTY_INDEX
                callback(value)
            }
            6 -> {

                BuslineDetailFragment.DEFAULT_INDEX
                callback(value)
            }
            7 -> {

                BuslineDetailFragment.DEFAULT_INDEX
                callback(value)
            }
            8 -> {

                BuslineDetailFragment.DEFAULT_INDEX
                callback(value)
            }
            9 -> {

                BuslinesAndBusStopSearch.DEFAULT_INDEX
                callback(value)
            }
            10 -> {

                BusRouteMapFragment.DEFAULT_INDEX
                callback(value)
            }
            11 -> {

                BusRouteMapFragment.DEFAULT_INDEX
                callback(value)
            }
            12 -> {

                FavoritesFragment.INITIAL_INDEX
                callback(value)
            }
            13 -> {

                TelleNoFragment.INITIAL_VALUE
                callback(value)
            }
            16 -> {

                PhoneForLoginFragment.INITIAL_STATE
                callback(value)
            }
            17 -> {

                DeleteAccountFormFragment.DEFAULT_VALUE
                callback(value)
            }
            18 -> {

                MainScreenFragment.NO_USER_INDEX
                callback(value)
            }
            else -> {

                // Types above 18 or below 0 land here and still reach the callback.
                NoticesFragment.INITIAL_FLAG
                callback(value)
            }
        }
    }

    /**
     * This is the OnSuccessListener entry point, and only types 14 and 15 get a branch of their
     * own; every other type goes straight to the callback.
     */
    override fun onSuccess(event: T) {
        // Task success listeners run on the main thread unless an executor was given when they
        // were added.
        when (type) {
            14 -> {

                IstanbulTelvoLinFragment.DEFAULT_FLAG
                callback(event)
            }
            15 -> {

                MetrobusStopsFragment.DEFAULT_INDEX
                callback(event)
            }
            else -> {
                // Every type other than 14 and 15 ends here, including the 0 used by the bottom
                // sheet.
                callback(event)
            }
        }
    }
}
