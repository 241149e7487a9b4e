/*
 * Displays Istanbul card points on a Google map with a user marker that turns with the device
 * heading and the camera bearing. onCreate prepares the location client, the request and the icon.
 * prepareView drives the MapView and asks for the map, and onMapReady then runs the permission and
 * location checks that pass the first fix to InitialLocationHandler. subscribe redraws the point
 * markers on each view model emission. Location updates run between onStart and onStop, and the
 * heading assistant is stopped in onPause.
 */
package telvolin

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.cydavex.mobiett.utils.MapUtils

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.cydavex.mobiett.models.networkModels.response.istanbulCard.IstanbulCardPointsResponse
import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.MapVMIstanbulCardPoints
import com.cydavex.otobusumnerede.R

import base.BaseViewModel
import app.base.BaseFragment
import app.binding.AbstractMapBinding as FragmentIstanbulCardPointsMapBinding
import app.dialogs2.DialogShowListener as LocationDialog
import extensions.isLocationEnabled
import extensions.openSettings
import extensions.setClickAction as setOnClick
import extensions.hide
import extensions.show
import heading.HeadingAssistant
import mapadapter.MarkerInfoAdapter
import geo.MapPoint as Task

class IstanbulTelvoLinFragment(val callback: (() -> Unit)?) : BaseFragment<FragmentIstanbulCardPointsMapBinding, BaseViewModel>(), OnMapReadyCallback,
    GoogleMap.OnInfoWindowClickListener, GoogleMap.OnCameraMoveListener, HeadingAssistant.HeadingListener {

    /**
     * No-argument constructor that lets the framework recreate the fragment; callback is then
     * null.
     */
    constructor() : this(null)

    var mMap: GoogleMap? = null
    var fusedLocationProviderClient: FusedLocationProviderClient? = null
    var locationRequest: LocationRequest? = null
    var lastLocation: Location? = null
    var userMarker: Marker? = null
    var userLocationIcon: Bitmap? = null
    var lastLatLng: LatLng? = null
    var assistant: HeadingAssistant? = null
    /**
     * Latest camera bearing and device heading in degrees. Both are kept because onCameraMove and
     * onHeadingChanged each receive only one of them but must rotate the marker by both.
     */
    var cameraBearing = 0f
    var lastHeading = 0f

    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates, so the
     * removal matches the registration.
     */
    val locationCallback = LocationUpdateCallback(this)

    /**
     * Once any prompt result contains a refusal this stays true for this instance, and
     * checkAndRequestPermissions stops launching the prompt.
     */
    private var permissionsDenied = false

    // The result only records a denial: onResume checks the permissions again when the prompt closes.
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), { result ->
            permissionsDenied = result.values.any { !it }
        })

    /**
     * Resolved on first use through ViewModelInitializer, which needs the fragment attached to an
     * activity.
     */
    private val mapViewModel: MapVMIstanbulCardPoints by lazy(ViewModelInitializer(this))

    /**
     * Picks one of three states: missing permissions prompt the user unless already refused; with
     * permissions and location on, the map is shown and a fix is fetched; with location off, the
     * dialog and the container are shown.
     */
    fun checkAndRequestPermissions() {
        val missing = MapUtils.LOCATION_PERMISSIONS.filterNot {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (missing.isNotEmpty()) {
            if (!permissionsDenied) permissionLauncher.launch(missing)
        } else if (requireContext().isLocationEnabled()) {
            (binding as FragmentIstanbulCardPointsMapBinding?)?.mapView?.visibility = View.VISIBLE
            (binding as FragmentIstanbulCardPointsMapBinding?)?.containerLayout?.hide()
            // The fix goes to InitialLocationHandler, which centres the camera and starts the
            // heading assistant.
            MapUtils.requestUserLocation(
                activity, requireContext(), InitialLocationHandler(this)
            )
        } else {
            LocationDialog.show(requireContext())
            (binding as FragmentIstanbulCardPointsMapBinding?)?.containerLayout?.visibility = View.VISIBLE
            (binding as FragmentIstanbulCardPointsMapBinding?)?.mapView?.show()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Replaces the user marker with one centred on the given location
    fun updateUserMarker(location: Location) {
        // Does nothing until the map is ready, or when the icon failed to load, and then leaves
        // any previous marker in place.
        if (mMap != null) {
            val latLng = LatLng(location.latitude, location.longitude)
            val bitmap = userLocationIcon
            if (bitmap != null) {
                // The centre anchor makes the icon spin around the exact position, and zIndex 1
                // draws it above the point markers, which keep the default 0.
                val options = MarkerOptions().position(latLng).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).zIndex(1.0f)
                userMarker?.remove()
                userMarker = mMap!!.addMarker(options)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.clear()

        mMap!!.uiSettings.isCompassEnabled = false

        mMap!!.uiSettings.isMapToolbarEnabled = false

        mMap!!.setOnCameraMoveListener(this)

        // Runs here so that, once permissions and location are available, InitialLocationHandler
        // finds mMap set and can move the camera.
        checkAndRequestPermissions()

        userLocationIcon?.let { icon ->
            // Centre on the user's last location when it lies in the Istanbul area, otherwise on the default point
            fusedLocationProviderClient!!.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    // Example: a fix at 41.0, 29.0 lies in both ranges, so the marker and the
                    // camera go there at zoom 15. A fix at 39.9, 32.8 does not, so both use this
                    // default point at zoom 10.
                    var latLng = LatLng(41.0483683, 28.8460525)
                    val isKar = (location.latitude in 40.856522..41.276718 && location.longitude in 28.466467..29.373796)
                    val zoomKar = 15f
                    val zoomHarita: Float
                    if (isKar) {
                        zoomHarita = zoomKar
                        latLng = LatLng(location.latitude, location.longitude)
                    } else {
                        zoomHarita = 10f
                    }
                    userMarker?.remove()
                    userMarker = mMap!!.addMarker(
                        MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(icon)).zIndex(1.0f)
                    )

                    mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomHarita))
                }
            }
        }
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB bitmap, and returns null only when
     * the resource gives no drawable.
     */
    fun createMarkerBitmap(context: Context, drawableResId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableResId) ?: return null

        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    // Rotates the user marker by the camera bearing and the device heading
    override fun onCameraMove() {
        mMap?.let {
            cameraBearing = it.cameraPosition.bearing
            // Example: heading 90 and bearing 30 give 360 - 90 + 360 - 30 = 600, a full turn plus
            // 240 degrees.
            val combinedRotation = (360 - lastHeading + 360 - cameraBearing)
            userMarker?.setRotation(combinedRotation)
        }
    }

    /**
     * Called by the HeadingAssistant that InitialLocationHandler registers this fragment with; it
     * reuses the stored bearing so the result matches onCameraMove.
     */
    override fun onHeadingChanged(heading: Float) {
        lastHeading = heading
        val combinedRotation = (360 - lastHeading + 360 - cameraBearing)
        userMarker?.setRotation(combinedRotation)
    }

    override fun onHeadingStarted() = Unit

    override fun onHeadingStopped() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fusedLocationProviderClient = FusedLocationProviderClient(requireContext())

        // Asks for high-accuracy fixes about every 2.5 seconds and accepts them as often as every
        // second.
        locationRequest = LocationRequest().apply {
            interval = 2500L
            fastestInterval = 1000L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Built once. If it is null, the user marker is never drawn and onMapReady skips the
        // last-location lookup.
        userLocationIcon = createMarkerBitmap(requireContext(), R.drawable.user_location_icon)

    }

    // INFORMATION WINDOW CLICK LISTENER
    override fun onInfoWindowClick(marker: Marker) {
        // Only a tag of this type leads to navigation; for any other tag the cast gives null and
        // openRoute returns without navigating.
        val task = marker.tag as? Task
        openRoute(task, "walking")
    }

    override fun onStart() {
        super.onStart()

        // Updates arrive on the main thread at locationCallback and stay registered until onStop
        // removes them.
        fusedLocationProviderClient!!.requestLocationUpdates(
            locationRequest!!,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    override fun onStop() {
        super.onStop()

        // Konum güncellemelerini durdurun
        fusedLocationProviderClient!!.removeLocationUpdates(locationCallback)
    }

    override fun getLayoutId() = R.layout.fragment_istanbul_card_points_map

    override fun getViewModel(): BaseViewModel = mapViewModel

    /**
     * Forwards onCreate and onResume to the MapView and requests the map; onMapReady runs once the
     * map is available.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        (binding as FragmentIstanbulCardPointsMapBinding?)?.mapView?.onCreate(savedInstanceState)
        (binding as FragmentIstanbulCardPointsMapBinding?)?.mapView?.onResume()

        MapsInitializer.initialize(requireContext())
        (binding as FragmentIstanbulCardPointsMapBinding?)?.mapView?.getMapAsync(this)

        (binding as FragmentIstanbulCardPointsMapBinding?)?.actionButton?.setOnClick {
            requireContext().openSettings()
        }
    }

    override fun subscribe() {
        // Each emission clears the map, which also removes the user marker until updateUserMarker
        // draws it again, then adds one marker per point; a null response leaves the map empty.
        mapViewModel.responseLiveData.observe(viewLifecycleOwner) { response: IstanbulCardPointsResponse? ->
            mMap?.let { map ->
                map.clear()

                val context = requireContext()

                val bitmap = createMarkerBitmap(context, R.drawable.ic_ist_card_marker)?.let { BitmapDescriptorFactory.fromBitmap(it) }

                if (response != null) {
                    for (point in response) {

                        // The one-element list makes lastLatLng the point's own position, so after
                        // the loop it holds the last point's position rather than the user's.
                        val location = listOf(
                            LatLng(point.latitude, point.longitude),
                        ).map { LatLng(it.latitude, it.longitude) }

                        lastLatLng = location.lastOrNull()

                        lastLatLng?.let {

                            // The tag is what onInfoWindowClick reads back.
                            map.addMarker(MarkerOptions().position(it).icon(bitmap))!!.tag = point

                        }

                    }
                }

                // The adapter and the click listener are set again on every emission; a
                // RemoteException is rethrown unchecked as RuntimeRemoteException.
                val adapter = MarkerInfoAdapter(requireActivity())
                try {
                    map.setInfoWindowAdapter(adapter)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    map.setOnInfoWindowClickListener(this)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

            }

        }
    }

    override fun onDestroy() {
        (binding as FragmentIstanbulCardPointsMapBinding?)?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        mMap?.clear()
        (binding as FragmentIstanbulCardPointsMapBinding?)?.mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Heading updates stop here and resume only when InitialLocationHandler runs again, which
        // onResume can reach through checkAndRequestPermissions.
        assistant?.stop()
    }

    override fun onResume() {
        super.onResume()
        checkAndRequestPermissions()
    }

    fun openRoute(task: Task?, mode: String) {
        MapUtils.launchNavigation(task ?: return, mode)
    }


}
