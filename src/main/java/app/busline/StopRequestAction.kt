/*
 * Runs when the stop request is confirmed. It sends the request through the view model only if a
 * card id is present; otherwise it shows a warning asking for the Istanbul card.
 */
package app.busline

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import com.cydavex.otobusumnerede.R

class StopRequestAction(
    val fragment: BusStopDetailFragment,
) : Function0<Unit> {
    override fun invoke(){
        // An id of two or more characters counts as present. Shorter ids, including an empty one,
        // get the warning dialog.
        if (fragment.mifareId.length > 1){
            val viewModel = fragment.viewModel
            try {
                // Exceptions thrown synchronously here are logged and reported to Crashlytics
                // instead of crashing the screen.
                viewModel.sendRequest(viewModel.handicappedToken, false) { HandicappedTokenFetch(viewModel) }
            } catch (e: Exception) {
                Log.v("exceptionHttp:", e.toString())
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }else{
            fragment.showCallBussDialog(fragment.getString(R.string.str_warning_bus_stop_istanbul_card))
        }
    }
}
