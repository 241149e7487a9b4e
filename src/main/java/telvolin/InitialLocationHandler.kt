/*
 * Handles the first location fix for the fragment. It stores the fix, redraws the user marker,
 * jumps the camera there at zoom 15, replaces the heading assistant with one that reports to the
 * fragment, and shows the map view.
 */
package telvolin

import android.location.Location
import android.view.View

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

import app.binding.AbstractMapBinding as FragmentIstanbulCardPointsMapBinding
import heading.HeadingAssistant

class InitialLocationHandler(val fragment: IstanbulTelvoLinFragment) : Function1<Location, Unit> {

    override fun invoke(location: Location) {
        fragment.lastLocation = location
        fragment.lastLatLng = LatLng(location.latitude, location.longitude)

        fragment.updateUserMarker(location)

        fragment.mMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    location.latitude,
                    location.longitude
                ), 15f
            )
        )


        // The old assistant is stopped before it is replaced, so only one heading source rotates
        // the marker; lastLocation was set above, so the non-null assertion holds.
        fragment.assistant?.stop()
        fragment.assistant = HeadingAssistant(fragment.requireContext(), fragment.lastLocation!!).apply {
            this.listeners.add(fragment)
        }
        fragment.assistant!!.start()

        (fragment.binding as FragmentIstanbulCardPointsMapBinding?)?.mapView?.visibility = View.VISIBLE

    }
}
