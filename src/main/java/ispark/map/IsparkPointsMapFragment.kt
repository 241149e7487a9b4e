/*
 * Shows parking points from the view model on a Google map, together with the user's live position
 * and heading. prepareView drives the MapView by hand and requests the map, and subscribe adds one
 * marker per parking item through IsparkMarkerReadyCallback. A tap on a parking marker opens a
 * pop-up whose buttons start navigation. onResume chooses between asking for location permission,
 * showing the empty state with a settings prompt, or starting fused location updates and a
 * one-shot lookup. The user marker is replaced on each fix and rotated from the device heading and
 * the camera bearing, which the heading and camera listeners both keep current.
 */
package ispark.map

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel
import app.base.BaseFragment
import geo.MapPoint as NMLocationItem
import app.binding.SelectLocationMapBinding
import app.dialogs2.DialogShowListener as LocationDialogs
import app.utils.DimensionUtils
import viewmodel.ViewModelFactories
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsMapVM
import com.cydavex.mobiett.utils.MapUtils
import com.cydavex.otobusumnerede.R
import heading.HeadingAssistant as SensorAssistant
import extensions.LocationExtensions.openLocationSettings as enableLocation
import extensions.hide
import extensions.isLocationEnabled
import extensions.setClickAction as setOnClickAction
import extensions.show

class IsparkPointsMapFragment :
    BaseFragment<SelectLocationMapBinding, BaseViewModel>(),
    OnMapReadyCallback,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMarkerClickListener,
    SensorAssistant.HeadingListener
{
    // Builds the view model lazily through the app factory, scoped to this fragment;
    // requireActivity throws if the fragment is not attached when this is first read.
    private val viewModelLazy = lazy {
        val owner = requireActivity()
        activity?.intent?.extras
        val factory = ViewModelFactories.create(owner, defaultViewModelProviderFactory)
        ViewModelProvider(this, factory).get(IsparkPointsMapVM::class.java)
    }
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    // Assigned by onMapReady and by each IsparkMarkerReadyCallback; every other use is guarded by
    // an isInitialized check or by isMapInitialized.
    lateinit var mMap: GoogleMap
    private var userIcon: Bitmap? = null
    private var userMarker: Marker? = null
    // Created by UserLocationReadyAction once a location arrives, so onPause checks initialization
    // before stopping it.
    lateinit var assistant: SensorAssistant
    // The user marker's rotation needs both the latest azimuth and the latest camera bearing, so
    // each listener stores its own value for the other to reuse.
    private var headingOffset = 0f
    private var cameraBearing = 0f

    var lastLocation: Location? = null

    // Lets the helper classes check whether the map has been assigned yet
    internal val isMapInitialized: Boolean
        get() = this::mMap.isInitialized

    // Once a prompt returns any denial, this stays true for the fragment's lifetime. The launcher
    // callback is its only writer, and the launcher runs only while it is false, so onResume never
    // prompts again.
    private var permissionsDenied = false

    // The result only records a denial: onResume checks the permissions again when the prompt closes.
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> permissionsDenied = result.values.any { !it } }

    override fun getLayoutId() = R.layout.fragment_ispark_points_map

    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    fun showEmptyState() {
        binding?.rootLayout?.show()
        binding?.mapView?.hide()
    }

    fun showMapView() {
        binding?.mapView?.show()
        binding?.rootLayout?.hide()
    }

    override fun subscribe() {
        // Each emission adds markers without removing earlier ones. Every item gets its own bitmap
        // and its own getMapAsync callback, and each callback reassigns mMap and registers this
        // fragment again as the marker click listener.
        viewModelLazy.value.responseLiveData.observe(viewLifecycleOwner) { ispark ->
            ispark.forEach { isparkItem ->
                val isparkIcon : BitmapDescriptor? =
                    drawableToBitmap(requireContext(), R.drawable.ic_ispark_marker)
                    ?.let { BitmapDescriptorFactory.fromBitmap(it) }
                    binding?.mapView?.apply {
                        getMapAsync(IsparkMarkerReadyCallback(host = this@IsparkPointsMapFragment, location = isparkItem, icon = isparkIcon))
                    }
                }
            }
    }

    // Renders the drawable at its intrinsic size into an ARGB_8888 bitmap. It returns null only
    // when the resource cannot be loaded; createBitmap throws if the drawable reports no intrinsic
    // size (-1).
    fun drawableToBitmap(context: Context, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    // The MapView gets onCreate and onResume forwarded by hand, and initialize prepares the Maps
    // SDK so BitmapDescriptorFactory can be used; the map is then requested with this fragment as
    // the callback.
    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.mapView?.onCreate(savedInstanceState)
        binding?.mapView?.onResume()
        MapsInitializer.initialize(requireContext())
        binding?.mapView?.getMapAsync(this)

        // Opens the location settings; coming back resumes the fragment, so onResume checks again.
        binding?.confirmButton?.setOnClickAction { enableLocation(requireContext()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Asks for high-accuracy fixes about every 6 s, and accepts them as often as every 3 s
        // when they arrive sooner.
        locationRequest = LocationRequest().apply {
            fastestInterval = 3000
            interval = 6000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        // Rendered once; if this is null, placeUserMarker and onMapReady never draw the user
        // marker.
        userIcon = drawableToBitmap(requireContext(), R.drawable.user_location_icon)
    }

    override fun onResume() {
        super.onResume()

        // Keeps only the entries of LOCATION_PERMISSIONS that are not yet granted, so the prompt
        // asks only for those.
        val permissionsNotGranted = MapUtils.LOCATION_PERMISSIONS.toList().mapNotNull { perm ->
            if (ContextCompat.checkSelfPermission(requireContext(), perm) != PERMISSION_GRANTED) {
                perm
            } else null
        }

        // Missing permissions prompt at most once; location services switched off show the empty
        // state and a dialog; otherwise the map is shown and tracking starts.
        if (permissionsNotGranted.isNotEmpty()) {
            if (!permissionsDenied) permissionLauncher.launch(permissionsNotGranted.toTypedArray())
        } else if (!requireContext().isLocationEnabled()) {
            showEmptyState()
            LocationDialogs.show(requireContext())
        } else {
            showMapView()
            // This repeats the onStart request with the same callback; the fused provider replaces
            // an earlier request on that callback instead of adding a second one.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback, Looper.getMainLooper()
            )
            MapUtils.requestUserLocation(
                activity,
                requireContext(),
                action = UserLocationReadyAction(this@IsparkPointsMapFragment),
            )
        }
    }

    // Anchoring at the icon's centre keeps the marker on the position as it rotates. Removing the
    // old marker first leaves a single user marker on the map.
    internal fun placeUserMarker(location: LatLng) {
        userIcon?.let { bitmap ->
            if (this::mMap.isInitialized) {
                MarkerOptions()
                    .position(location)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .alpha(1f)
                    .let { options ->
                        userMarker?.remove()
                        userMarker = mMap.addMarker(options)
                    }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback, Looper.getMainLooper()
        )
    }

    override fun onStop() {
        super.onStop()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    // Each fix is stored even before the map exists; the marker is redrawn only once mMap is
    // assigned.
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            lastLocation = locationResult.lastLocation
            if (this@IsparkPointsMapFragment::mMap.isInitialized) {
                placeUserMarker(LatLng(lastLocation!!.latitude, lastLocation!!.longitude))
            }
        }
    }

    // Clearing first starts from an empty map. The compass and toolbar are hidden, and camera
    // moves come back here so the user marker can follow the bearing.
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.clear()
        mMap.uiSettings.isCompassEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.setOnCameraMoveListener(this)

        // If the provider has a cached position, the user marker is drawn there and the camera
        // jumps to zoom 20; a null result leaves the map unchanged. Unlike placeUserMarker, this
        // marker keeps the default anchor.
        userIcon?.let { icon ->
                fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                    it?.let { location ->
                        val latLng = LatLng(location.latitude, location.longitude)
                        userMarker?.remove()
                        MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromBitmap(icon))
                            .alpha(1f)
                            .let { options ->
                                userMarker = mMap.addMarker(options)
                                mMap.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        latLng,
                                        20F
                                    )
                                )
                            }
                    }
                }
        }
    }

    override fun onDestroy() {
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }
    override fun onHeadingStarted() {}

    override fun onHeadingStopped() {}

    // Reading an unassigned lateinit throws, so markers are cleared only if a map was ever
    // assigned.
    override fun onDestroyView() {
        if (this::mMap.isInitialized) {
            mMap.clear()
        }
        binding?.mapView?.onDestroy()
        super.onDestroyView()
    }

    // Keeps the rotation in step with the camera. Example: heading 90 and bearing 30 give 360 - 90
    // + 360 - 30 = 600, a full turn plus 240 degrees.
    override fun onCameraMove() {
        if (this::mMap.isInitialized) {
            cameraBearing = mMap.cameraPosition.bearing
            userMarker?.rotation = 360f - headingOffset + 360f - cameraBearing
        }
    }

    // The assistant exists only after a location has been delivered; a later delivery creates and
    // starts a new one.
    override fun onPause() {
        super.onPause()
        if (this::assistant.isInitialized) {
            assistant.stop()
        }
    }

    override fun onHeadingChanged(azimuth: Float) {
        // Stored so onCameraMove can reuse it when only the bearing changes.
        headingOffset = azimuth
        // Counter-rotate the user marker by the device heading and the camera bearing
        userMarker?.rotation = 360f - headingOffset + 360f - cameraBearing
    }

    // Parking markers always get a snippet and the user marker never does, so a tap on the user
    // marker just zooms out and consumes the event.
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.snippet == null) {
            if (this::mMap.isInitialized) {
                mMap.animateCamera(CameraUpdateFactory.zoomOut())
                return true
            }
        }
        // Centres on the tapped parking marker and keeps the current zoom. Returning true below
        // suppresses the map's own info window and camera move.
        if (this::mMap.isInitialized) {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        marker.position.latitude,
                        marker.position.longitude
                    ), mMap.cameraPosition.zoom
                )
            )
        }

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(R.layout.pop_up_ispark)
        // Lowers the window's y offset by dpToPx of 35, which moves the pop-up up from its centred
        // default.
        dialog.window!!.attributes.y -= DimensionUtils.dpToPx(35f).toInt()

        val title = dialog.findViewById<TextView>(R.id.title)
        val snippet = dialog.findViewById<TextView>(R.id.snippet)

        title.text = marker.title
        // The snippet is the distance written by IsparkMarkerReadyCallback, shown here with a km
        // suffix.
        snippet.text = "İspark: ${marker.snippet} km"

        dialog.show()

        // The button and the content area both start driving navigation and close the dialog; kind
        // 0 selects the parking branch of the shared listener.
        dialog.findViewById<View>(R.id.btn_get_nav)
            .setOnClickListener(MarkerDialogClickListener(this, marker, dialog, 0))
        dialog.window
            ?.findViewById<View>(R.id.contentView)
            ?.apply {
                setOnClickListener(MarkerContentClickListener(this@IsparkPointsMapFragment, marker, dialog))
            }
        return true
    }
}
