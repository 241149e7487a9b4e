/*
 * Observes LiveData for the bottom sheet and other screens and passes each value on to the
 * callback it was built with. Every branch of the when on type, else included, ends in exactly one
 * callback(value) call, so the value arrives unchanged whatever the type. For example,
 * BaseBottomSheetFragment registers type 0 with an ErrorDialogHandler, so an ErrorResponse posted
 * to errorMessageResponse goes through branch 0 into ErrorDialogHandler.invoke.
 */
package app.base

import androidx.lifecycle.Observer
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment
import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleFragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchFragment
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment
import com.cydavex.mobiett.ui.fragments.feedback.FeedBackFragment
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfileFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragment
import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragment
import com.cydavex.mobiett.ui.fragments.qrCode.ScanQrCode
import com.cydavex.mobiett.ui.fragments.settings.NotificationSettingsFragment
import com.cydavex.mobiett.ui.fragments.settings.SettingsFragment
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment
import app.bramerio.BrameRioMapFragment

/**
 * LiveData observer that forwards each value to [callback]; [type] tells which screen registered it.
 */

internal class FragmentObserver<T>(
    val type: Int,
    val callback: Function1<T, Unit>,
) : Observer<T> {

    /**
     * LiveData calls this on the main thread, and only while the owner passed to observe is at
     * least started.
     */
    override fun onChanged(value: T) {

        // Branches exist for 0 through 25. Any other number, negative ones included, takes else,
        // which still forwards the value.
        when (type) {
            // Type 0 matches BaseBottomSheetFragment.INDEX.
            0 -> {

                BaseBottomSheetFragment.INDEX
                // Null values are forwarded as they are; ErrorDialogHandler, the callback used
                // with type 0, throws on null.
                callback(value)
            }
            1 -> {

                AddAlarmFragment.DEFAULT_INDEX
                // T is fixed by the LiveData being observed. A callback taking Any?, like
                // ErrorDialogHandler, fits any T because function parameter types are
                // contravariant.
                callback(value)
            }
            2 -> {

                AlarmsFragment.DEFAULT_INDEX
                callback(value)
            }
            3 -> {

                BuslineScheduleFragment.DEFAULT_INDEX
                callback(value)
            }
            // Branches 3 and 4 are identical, as are 5 and 6, so changing one of a pair leaves its
            // twin as it was.
            4 -> {

                BuslineScheduleFragment.DEFAULT_INDEX
                callback(value)
            }
            5 -> {

                BusStopDetailFragment.EMPTY_INDEX
                callback(value)
            }
            6 -> {

                BusStopDetailFragment.EMPTY_INDEX
                callback(value)
            }
            7 -> {

                BuslineDetailFragment.DEFAULT_INDEX
                callback(value)
            }
            8 -> {

                BuslinesAndBusStopSearch.DEFAULT_INDEX
                callback(value)
            }
            9 -> {

                BuslineSearchFragment.DEFAULT_INDEX
                callback(value)
            }
            10 -> {

                BusRouteMapFragment.DEFAULT_INDEX
                callback(value)
            }
            11 -> {

                // Types 11 and 12 went through the screen's forwarder, which only calls back.
                callback(value)
            }
            12 -> {

                // Type 12 references no constant before the call and forwards exactly as 11 does.
                callback(value)
            }
            13 -> {

                FavoritesFragment.INITIAL_INDEX
                callback(value)
            }
            14 -> {

                FeedBackFragment.DEFAULT_CODE
                callback(value)
            }
            15 -> {

                TelleNoSearchFragment.DEFAULT_INDEX
                callback(value)
            }
            16 -> {

                BrameRioMapFragment.DEFAULT_FLAG
                callback(value)
            }
            17 -> {

                PhoneForLoginFragment.INITIAL_STATE
                callback(value)
            }
            18 -> {

                ProfileFormFragment.DEFAULT_FLAG
                callback(value)
            }
            19 -> {

                ProfileFragment.DEFAULT_INT
                callback(value)
            }
            20 -> {

                ProfileIstanbulKartFormFragment.DEFAULT_INDEX
                callback(value)
            }
            21 -> {

                ProfilePhoneFormFragment.DEFAULT_INDEX
                callback(value)
            }
            22 -> {

                ProfileSMSCodeFormFragment.DEFAULT_INDEX
                callback(value)
            }
            23 -> {

                ScanQrCode.DEFAULT_REQUEST_CODE
                callback(value)
            }
            24 -> {

                NotificationSettingsFragment.DEFAULT_REQUEST
                callback(value)
            }
            25 -> {

                SettingsFragment.DEFAULT_REQUEST
                callback(value)
            }
            else -> {

                // Every type outside 0 to 25 ends here and still reaches the callback.
                MainScreenFragment.NO_USER_INDEX
                callback(value)
            }
        }
    }
}
