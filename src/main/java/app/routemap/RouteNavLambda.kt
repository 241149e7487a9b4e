package app.routemap

import app.di.MobiettNavDirections
import com.google.android.gms.internal.cast.f0_2
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment

class RouteNavLambda(
    val fragment: BusRouteMapFragment
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            // Goes to the phone login screen through a global action, so it works from any
            // destination.
            f0_2.w(this).f(MobiettNavDirections.actionGlobalPhoneForLogin())
        }
    }
}
