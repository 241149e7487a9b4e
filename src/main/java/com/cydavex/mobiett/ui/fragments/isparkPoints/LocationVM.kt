/*
 * Finds the device's position once and publishes it as a LatLng in location, setting load to false
 * just before. refreshLocation checks fine-location permission, asks the fused provider whether
 * location is available and, if it is, reads the cached last location. Unavailability, a null
 * cached fix or a failed read all fall back to startLocationUpdates, which registers a
 * high-accuracy request whose callback publishes the first fix and unregisters itself. The client
 * and callback are kept in fields so that a later request or onCleared can cancel an outstanding
 * one. Without the permission, nothing happens and location keeps its old value.
 */
package com.cydavex.mobiett.ui.fragments.isparkPoints

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

open class LocationVM : BaseViewModel() {

    val location = MutableLiveData<LatLng>()

    private var updateClient: FusedLocationProviderClient? = null
    private var updateCallback: LocationCallback? = null

    fun refreshLocation(context: Context) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationServices.getFusedLocationProviderClient(context).locationAvailability
                .addOnSuccessListener { availability ->
                    if (availability.isLocationAvailable) {
                        // Checked again because this listener runs later, once the availability
                        // task completes.
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val task = LocationServices.getFusedLocationProviderClient(context).lastLocation
                            task.addOnSuccessListener { lastLocation: Location? ->
                                if (lastLocation != null) {
                                    load.setValue(false)
                                    location.value = LatLng(lastLocation.latitude, lastLocation.longitude)
                                } else {
                                    // There is no cached fix, so a live update is requested
                                    // instead.
                                    startLocationUpdates(context)
                                }
                            }
                            task.addOnFailureListener {
                                startLocationUpdates(context)
                            }
                        }
                    } else {
                        startLocationUpdates(context)
                    }
                }
        }
    }

    fun startLocationUpdates(context: Context) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationServices.getFusedLocationProviderClient(context).apply {
                // Cancels any earlier request first, so repeated fallbacks keep at most one active
                // callback.
                this@LocationVM.stopLocationUpdates()
                val callback = LocationUpdateCallback(this, this@LocationVM)
                updateClient = this
                updateCallback = callback
                requestLocationUpdates(LocationRequest().apply {
                    // Values are in milliseconds: updates come every 18 s, and no faster than
                    // every 9 s when fixes requested by others are available.
                    interval = 18000L
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    fastestInterval = 9000L
                }, callback, null)
            }
        }
    }

    private fun stopLocationUpdates() {
        // Removes the callback only if one was registered; both fields are then cleared, so a
        // second stop does nothing.
        updateCallback?.let { updateClient?.removeLocationUpdates(it) }
        updateCallback = null
        updateClient = null
    }

    override fun onCleared() {
        // Stops any outstanding updates so that the provider no longer holds the callback, which
        // references this view model.
        stopLocationUpdates()
        super.onCleared()
    }

    // Publishes the first received location and stops further updates
    class LocationUpdateCallback(
        private val client: FusedLocationProviderClient,
        private val vm: LocationVM
    ) : LocationCallback() {

        override fun onLocationResult(result: LocationResult?) {
            // A result without a fix is ignored, and the callback stays registered for the next
            // update.
            if (result == null || result.lastLocation == null) {
                return
            }
            client.removeLocationUpdates(this)
            vm.load.setValue(false)
            vm.location.value = LatLng(
                result.lastLocation.latitude,
                result.lastLocation.longitude
            )
        }

    }

}
