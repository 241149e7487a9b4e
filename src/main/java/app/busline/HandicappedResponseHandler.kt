/*
 * Handles the result of a disability-card check. On success with any of the three card flags true,
 * it stores the selected live model's code and door number in the fragment and requests the
 * current location through UserLocationHandler. Any other status shows a dialog saying the feature
 * is only for handicapped users.
 */
package app.busline

import android.util.Log
import com.cydavex.mobiett.models.networkModels.response.handicappedResponse.HandicappedResponse
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import com.cydavex.otobusumnerede.R

class HandicappedResponseHandler(private val fragment: BusStopDetailFragment) :
    Function1<HandicappedResponse, Unit> {
    override fun invoke(p1: HandicappedResponse) {
        Log.v("checkIsHandicapped", p1.toString().toString())
        // orEmpty turns a null status into an empty string, which fails the check and leads to the
        // dialog.
        if (p1.status.orEmpty().startsWith("success")) {
            // A null data or null flag counts as false. A success with all three false does
            // nothing.
            if (p1.data?.disabledCardIsSuccess ?: false || p1.data?.mothercardIsSuccess ?: false
                || p1.data?.severlyDisabledIsSuccess ?: false
            ) {
                // With no selected live model or no door number, nothing is stored and no location
                // is requested.
                fragment.selectedLiveModel?.doorNo?.let { doorNo ->
                    fragment.unusedText=fragment.selectedLiveModel!!.code
                    fragment.unusedTextTwo=doorNo
                    fragment.currentLocation(
                        UserLocationHandler(fragment)
                        )
                }
            }
        } else {
            fragment.showCallBussDialog(fragment.getString(R.string.message_only_for_handicaped_user))
        }
    }
}
