/*
 * Shows the user's position and nearby bus stops on a map. Location permission is checked on each
 * resume, and the last known fix is passed to a callback once it is granted. Live fixes arrive
 * between onStart and onStop and redraw one rotating user marker. Stop results from the view model
 * become markers, with one map callback per stop. Tapping a stop marker opens a pop-up with a
 * navigation action.
 */
package app.bramerio

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel
import app.binding.MapBaseBinding2
import app.compass.NavigationListener
import app.ui.nearby.DialogActionListener
import app.base.BaseFragment
import viewmodel.ViewModelFactories.create as createViewModelFactory
import extensions.openSettings as goToSettings
import extensions.gone
import extensions.setClickAction as setOnClickAction
import extensions.show as visible
import app.utils.DimensionUtils.dpToPx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.response.MainGetBusStopNearbyResponse
import com.cydavex.mobiett.ui.fragments.brameRio.MapVMBrameRio
import com.cydavex.otobusumnerede.R

class BrameRioMapFragment : BaseFragment<MapBaseBinding2, BaseViewModel>(),
    OnMapReadyCallback,
    NavigationListener.CompassListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraMoveListener {

    override fun getLayoutId(): Int = R.layout.fragment_nearest_bus_stops_map

    override fun getViewModel(): BaseViewModel = mapViewModel

    /**
     * Holds the camera bearing read in onCameraMove, not a compass reading.
     */
    private var rotationCompassValue = 0f

    /**
     * Holds the last heading received in onCompassChanged.
     */
    private var rotationToNorthValue = 0f

    /**
     * Written by locationCallback on every live fix.
     */
    private var lastLocation: Location? = null

    private var userLocationBitmap: Bitmap? = null

    /**
     * The single user marker; it is removed before each replacement, so at most one exists.
     */
    private var userBuffer: Marker? = null

    /**
     * An empty result map also passes all { it }, so that case is treated as granted.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) {
            setLocationCallback(
                activity,
                requireContext(),
                MapLocationCallback(this)
            )
        } else {
            // On any denial, the layout with the settings button is shown instead of retrying the
            // request.
            binding?.permissionLayout?.visible()
        }
    }

    lateinit var mMap: GoogleMap

    private lateinit var assistant: NavigationListener

    private lateinit var locationRequest: LocationRequest

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    var userLatLng: LatLng? = null

    /**
     * Built lazily on first use, with a factory made from the host activity, but scoped to this
     * fragment through ViewModelProvider(this).
     */
    private val mapViewModel: MapVMBrameRio by lazy {
        val ownerActivity = requireActivity()
        val requestedExtra = activity?.intent?.extras
        val factory = createViewModelFactory(ownerActivity, defaultViewModelProviderFactory)
        ViewModelProvider(this, factory).get(MapVMBrameRio::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Requests high-accuracy fixes about every 2500 ms, accepting them as often as every 1000
        // ms.
        locationRequest = LocationRequest.create().apply {
            interval = 2500
            fastestInterval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.user_location_icon)
        // Rasterizes the drawable at its intrinsic size. If it is missing, the bitmap stays null
        // and neither onMapReady nor updateUserMarker ever draws a user marker.
        userLocationBitmap = if (drawable == null) {
            null
        } else {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }

    override fun onResume() {
        super.onResume()
        val permissionsToRequest = ArrayList<String>()
        // Collects only the permissions not yet granted, so the system prompt asks for the missing
        // ones alone.
        for (permission in BrameRioFragment.PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission)
            }
        }

        if (permissionsToRequest.isNotEmpty()) {
            locationPermissionLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            // Reached only when nothing was missing. The first permission is checked again before
            // the map is shown and the permission layout hidden.
            if (ContextCompat.checkSelfPermission(requireContext(), BrameRioFragment.PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
                setLocationCallback(
                    activity,
                    requireContext(),
                    MapLocationCallback(this)
                )
                binding?.nearestMap?.visibility = View.VISIBLE
                binding?.permissionLayout?.gone()
            } else {
                locationPermissionLauncher.launch(BrameRioFragment.PERMISSIONS.toTypedArray())
                binding?.permissionLayout?.visible()
            }
        }
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        // The MapView lifecycle is forwarded by hand here; getMapAsync later delivers the map to
        // onMapReady.
        binding?.nearestMap?.onCreate(savedInstanceState)
        binding?.nearestMap?.onResume()
        MapsInitializer.initialize(requireContext())
        binding?.nearestMap?.getMapAsync(this)

        binding?.goToSettingsButton?.setOnClickAction {
            requireContext().goToSettings()
        }
    }

    private fun setLocationCallback(
        activity: FragmentActivity?,
        context: Context,
        callback: MapLocationCallback
    ) {

        // Reads the cached last location once. The callback runs only for a non-null fix and never
        // gets continuous updates.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { it?.let(callback) }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Stores the fix even before the map is ready; the marker is redrawn only once mMap is
            // set.
            locationResult.lastLocation.let { location ->
                lastLocation = location
                if (::mMap.isInitialized) {
                    updateUserMarker(LatLng(location!!.latitude, lastLocation!!.longitude))
                }
            }
        }
    }



    override fun subscribe() {
        // Each emission adds markers without removing earlier stop markers, and result!! throws on
        // a null emission.
        mapViewModel.nearbyStops.observe(viewLifecycleOwner) { result: MainGetBusStopNearbyResponse? ->
            result!!.forEach { tiOSDurak ->
                tiOSDurak.durakGeoloc?.let { busStopLocation ->
                    val distance = SphericalUtil.computeDistanceBetween(
                        userLatLng,
                        LatLng(busStopLocation.latitude, busStopLocation.longitude)
                    )
                    // Distance is measured from userLatLng in meters, via SphericalUtil, and
                    // carried into the converted item.
                    val item = tiOSDurak.toNearestBusStopResponseItem(distance)
                    val busStop = item.busStop

                    // Requests the map once per stop, so each stop gets its own MarkerMapCallback
                    // with its position, name and direction text.
                    binding?.nearestMap?.getMapAsync(MarkerMapCallback(
                        this,
                        LatLng(busStop.latitude, busStop.longitude),
                        busStop.name,
                        busStop.directionDescription,
                        busStop
                    ))
                }
            }
        }
    }

    // The user marker follows both the compass heading and the camera bearing.
    override fun onCameraMove() {
        if (::mMap.isInitialized) {
            rotationCompassValue = mMap.cameraPosition.bearing
        }
        // Combines both angles. For example, compass 30 and bearing 90 give (360 − 30) + (360 −
        // 90) = 600, which is 240 as an angle.
        setUserMarkerRotation(360f - rotationToNorthValue + (360f - rotationCompassValue))
    }

    override fun onCompassChanged(mDegree: Float) {
        rotationToNorthValue = mDegree
        setUserMarkerRotation(360f - mDegree + (360f - rotationCompassValue))
    }

    override fun onCompassStarted() {}

    override fun onCompassStopped() {}

    override fun onCompassAccuracyLow() {}

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Clears anything left on a reused map before the user marker is placed.
        googleMap.clear()
        mMap.uiSettings.isCompassEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.setOnMarkerClickListener(this)

        // Without a bitmap no last-location lookup is made, so the camera keeps its default
        // position.
        userLocationBitmap?.let { bitmap ->
            fusedLocationProviderClient
                .lastLocation
                .addOnSuccessListener {
                    // A null cached location leaves the map unmarked and uncentered until a live
                    // fix reaches updateUserMarker.
                    it ?: return@addOnSuccessListener
                    val userLatLng = LatLng(it.latitude, it.longitude)
                    userBuffer?.remove()
                    userBuffer = mMap.addMarker(
                        MarkerOptions()
                            .position(userLatLng)
                            .anchor(0.5f, 0.5f)
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    bitmap
                                )
                            )
                            .zIndex(1f)
                    )
                    // moveCamera jumps without animation to zoom level 15 around the user.
                    mMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            userLatLng,
                            15f
                        )
                    )
                }
        }
    }




    /**
     * Does nothing until userBuffer exists, so headings received before the first marker are not
     * applied until the next change.
     */
    private fun setUserMarkerRotation(degree: Float) {
        userBuffer?.rotation = degree
    }

    /**
     * Replaces the old marker instead of moving it, and keeps the same anchor, icon and z-index as
     * onMapReady.
     */
    private fun updateUserMarker(latLng: LatLng) {
        if (::mMap.isInitialized) {
            userLocationBitmap?.let {
                userBuffer?.remove()
                userBuffer = mMap.addMarker(MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f,0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(it))
                    .zIndex(1f)
                )
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        // Updates are delivered on the main looper, so locationCallback can touch the map
        // directly; onStop removes them again.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    override fun onPause() {
        super.onPause()
        // Guarded because assistant is lateinit and stopTracking may only run once it has been
        // assigned.
        if (::assistant.isInitialized) {
            assistant.stopTracking()
        }
    }

    override fun onStop() {
        super.onStop()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onDestroy() {
        binding?.nearestMap?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Guarded because the map may never have become ready before the view is torn down.
        if (::mMap.isInitialized) {
            mMap.clear()
        }
        binding?.nearestMap?.onDestroy()
        super.onDestroyView()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Markers without a snippet (the user's own marker) only move the camera.
        if (marker.snippet == null) {
            mMap.animateCamera(CameraUpdateFactory.zoomIn())
            return true
        }
        // Centers on the tapped stop while keeping the current zoom level.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, mMap.cameraPosition.zoom))
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.pop_up_nearest)
        // Shifts the dialog window up by 29 dp converted to pixels.
        dialog.window!!.attributes.y -= dpToPx(29f).toInt()

        dialog.findViewById<TextView>(R.id.title).text = marker.title
        // The snippet holds the stop's direction text and is formatted into the direction string.
        dialog.findViewById<TextView>(R.id.snippet).text =
            requireContext().getString(R.string.nearest_bus_stops_direction_2, marker.snippet)
        // The navigation button hands this fragment, the marker, the dialog and the value 1 to
        // DialogActionListener.
        dialog.findViewById<View>(R.id.btn_get_nav).setOnClickListener(
            DialogActionListener(
                this,
                marker,
                dialog,
                1,
            )
        )
        // Tapping the content area dismisses the pop-up.
        dialog.window?.findViewById<View>(R.id.contentView)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        return true
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
