/*
 * Shows a Google map for a bus, a stop and a route, depending on which navigation arguments are
 * present. prepareView reads the arguments and asks BusLineMapVM to fetch the matching data. It
 * then drives the MapView lifecycle by hand and requests the map asynchronously. onMapReady stores
 * the map, requests location permissions and re-sets any LiveData values that are already loaded,
 * so the observers registered in subscribe can draw markers. Those markers use bitmaps from
 * createMarkerIcon. Tapping a marker centres it and opens a dialog whose button starts a
 * LocationAssistant seeded with lastLocation; onDestroy detaches the fragment from that assistant.
 */
package com.cydavex.mobiett.ui.fragments.buslinedetails

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import extensions.LocationExtensions as LocationChecks
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.cydavex.mobiett.models.ecraApi.mainGetBusLocation_basic.response.MainGetBusLocationBasicResponseItem
import com.cydavex.otobusumnerede.R
import app.base.BaseFragment
import app.busline.BusLineMapFragmentArgs
import app.busline.BusLineLocationCallback as LocationUpdateCallback
import app.bramerio.BrameRioFragment
import app.binding.MapBaseBinding as FragmentBusLineMapBinding
import enums.ScreenType as AnalyticsItemName
import enums.DirectionType as RouteDirection
import locationassistant.LocationAssistant
import toolbar.ToolbarVisibility as ToolbarButtonType
import toolbar.ToolbarProperties
import app.utils.DimensionUtils as ScreenUtils
import viewmodel.ViewModelFactories

/**
 * The fragment registers itself as the map-ready callback, marker-click listener, camera-move
 * listener and LocationAssistant listener, so all map and location events arrive in the methods
 * below.
 */
class BusLineMapFragment : BaseFragment<FragmentBusLineMapBinding, BusLineMapVM>(),
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener, LocationAssistant.Listener,
    GoogleMap.OnCameraMoveListener {

    /**
     * Written by LocationReceiver and passed to LocationAssistant as its starting location in
     * initAssistant; it stays null until a fix arrives.
     */
    var lastLocation: Location? = null
    /**
     * Null until onMapReady; every observer checks it before drawing, so data that arrives earlier
     * waits for the re-emission in onMapReady.
     */
    var lineMap: GoogleMap? = null
    /**
     * Created on the first navigation tap in the marker dialog or by LocationReceiver; onDestroy
     * removes this fragment as a listener and drops the reference.
     */
    private var assistant: LocationAssistant? = null

    /**
     * Holds the only live-bus marker; it is removed before each new position is drawn, so at most
     * one bus marker is on the map.
     */
    private var busMarker: Marker? = null
    /**
     * Holds the bus item only while its marker is built in the observer, which resets it to null
     * afterwards.
     */
    private var busLocation: MainGetBusLocationBasicResponseItem? = null
    /**
     * The JvmName keeps the property's generated getter from clashing on the JVM with the
     * getViewModel() override. The model is scoped to this fragment and built by a factory
     * wrapping the default one, so it keeps its LiveData across configuration changes.
     */
    @get:JvmName("lineMapViewModel")
    val viewModel: BusLineMapVM by lazy {
        val owner = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(
            this,
            ViewModelFactories.create(owner, defaultViewModelProviderFactory)
        ).get(BusLineMapVM::class.java)
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments; prepareView catches it, so
     * the title stays empty and nothing is fetched.
     */
    private val navArgs by NavArgsLazy(BusLineMapFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Each code is nullable; a null argument skips the fetch that depends on it.
     */
    var lineCode: String? = ""
    private var title = ""
    private var stopCode: String? = ""
    var routeCode: String? = ""
    /**
     * Used for the route request and changed only by the route-code parsing in prepareView.
     */
    var directionCode = "119"

    override fun getLayoutId() = R.layout.fragment_bus_line_map

    override fun getViewModel() = viewModel

    /**
     * Reads the arguments and starts the fetches before the toolbar is built, because the toolbar
     * uses the title chosen here. The map view is set up last.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.executePendingBindings()

        try {
            lineCode = navArgs.doorNumber
            stopCode = navArgs.stopCode
            routeCode = navArgs.departureCode
            stopCode?.let {
                title = getString(R.string.bus_stop_detail_title)
                viewModel.getStopLocation(it)
            }
            // Runs after the stop branch, so when both codes are given the line-map title replaces
            // the stop title.
            lineCode?.let {
                title = getString(R.string.bus_line_map_details)
                viewModel.getBusLineLoc(it)
            }
            // The route code is split on underscores and only a three-part code changes the
            // direction; a D part with D0 picks 120, a G part with D0 picks 119, and anything else
            // keeps the current value, which starts as 119.
            routeCode?.let { route ->
                // The last two parts of the route code select the direction code
                route.split("_").also {
                    if (it.size == 3) {
                        if (it[2] == "D0" && it[1] == "D") {
                            RouteDirection.ARRIVAL.name
                            directionCode = "120"
                        } else if (it[2] == "D0" && it[1] == "G") {
                            RouteDirection.DEPARTURE.name
                            directionCode = "119"
                        } else if (it[2] == "D0") {

                        }
                    }
                }
                // For example, "34_D_D0" splits into [34, D, D0], which sets directionCode to 120
                // before this request is sent.
                viewModel.getRoute(directionCode, route, stopCode.toString())
            }
        } catch (ex: Exception) {
            // Any failure while reading arguments or starting requests is only logged, and the
            // toolbar and map setup below still run.
            ex.printStackTrace()
        }

        updateToolbar(
            ToolbarProperties(
                type              = ToolbarButtonType.BACK,
                titleString       = title,
                screenType        = AnalyticsItemName.BUS_LINE_MAP
            )
        )

        binding?.apply {
            // Setting a click listener makes the container clickable, so it consumes taps instead
            // of passing them to views behind it.
            containerLayout?.setOnClickListener {}
            // A standalone MapView needs its host's lifecycle calls forwarded; onCreate and
            // onResume are called here, and onDestroy is called in the teardown methods.
            mapView?.onCreate(
                savedInstanceState
            )
            mapView?.onResume()
        }
        MapsInitializer.initialize(requireContext())
        // onMapReady arrives asynchronously, so lineMap stays null until then; data that arrives
        // earlier is handed to the observers again once the map is ready.
        binding?.mapView?.getMapAsync(this)
    }

    /**
     * Asks for location permissions first, then stores the map and turns off the map toolbar and
     * compass.
     */
    override fun onMapReady(map: GoogleMap) {
        requestLocationPermissions()
        lineMap = map

        map.also {
            it.clear()
            it.uiSettings.isMapToolbarEnabled = false
            it.uiSettings.isCompassEnabled = false

            it.setOnCameraMoveListener(this)
        }
        // Setting a LiveData to its own non-null value makes its observers run again, now with
        // lineMap set; values still null are left alone. The cast lets the three differently typed
        // LiveData share one loop.
        listOf(viewModel.busLocationData, viewModel.stopLocationData, viewModel.routeData)
            .forEach { @Suppress("UNCHECKED_CAST") (it as MutableLiveData<Any?>).run { value?.let { v -> value = v } } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocationServices.getFusedLocationProviderClient(requireContext())

        LocationRequest().apply {
            interval = 2500L
            fastestInterval = 1000L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Returning true in both branches suppresses the map's default marker handling. A marker with
     * a null snippet only zooms in by one step. Any other marker is centred at the current zoom
     * and shows the dialog.
     */
    override fun onMarkerClick(marker: Marker): Boolean {

        if (marker.snippet == null) {
            if (lineMap != null) {
                val cameraUpdate = CameraUpdateFactory.zoomIn()
                lineMap!!.animateCamera(cameraUpdate)
                return true
            }
        }

        if (lineMap != null) {
            val location = LatLng(marker.position.latitude, marker.position.longitude)
            val newTarget = CameraUpdateFactory.newLatLngZoom(location, lineMap!!.cameraPosition.zoom)
            lineMap?.animateCamera(newTarget)
        }


        // A title-less dialog with a transparent window, so only the pop_up_metrobus layout is
        // visible.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.pop_up_metrobus)
        // Moves the dialog vertically by 124 dp converted to pixels.
        dialog.window!!.attributes.y -= ScreenUtils.dpToPx(124F).toInt()

        val tvTitle = dialog.findViewById<TextView>(R.id.title)
        val tvDirection = dialog.findViewById<TextView>(R.id.tvDirection)
        tvTitle.text = marker.title?.let { it }
        // The marker snippet (vehicle id for buses, direction info for stops) is inserted into the
        // direction string.
        tvDirection.text =
            requireContext().getString(R.string.nearest_bus_stops_direction_2, marker.snippet)

        // The button starts location tracking only if no assistant exists yet; later taps just
        // close the dialog.
        dialog.findViewById<View>(R.id.btn_get_nav_metrobus).setOnClickListener {
            dialog.dismiss()
            if (assistant == null) {
                initAssistant(this)
            }
        }

        dialog.findViewById<View>(R.id.contentViewMetrobus).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

        return true
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The location is requested only if every permission is granted, so
     * one denial leaves it unrequested.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) {
                requestLocation(LocationUpdateCallback(this))
            }
        }

    /**
     * Launches the request only for permissions not yet granted. With none missing, it fetches the
     * location if location services are on, or opens the location settings otherwise.
     */
    private fun requestLocationPermissions() {
        val missingPermission =
            BrameRioFragment.PERMISSIONS.filter {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }.toTypedArray()
        if (missingPermission.isNotEmpty()) {
            permissionLauncher.launch(missingPermission)
        } else {
            if (LocationChecks.isLocationEnabled(requireContext())) {
                requestLocation(LocationUpdateCallback(this))
            } else {
                LocationChecks.openLocationSettings(requireContext())
            }
        }
    }

    override fun onCameraMoveStarted() {

    }

    override fun onCameraMove() {
        lineMap?.cameraPosition?.bearing
    }

    override fun onCameraIdle() {

    }

    override fun onMapLoaded() {

    }

    override fun onZoomChanged(zoom: Float) {

    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun subscribe() {
        viewModel.busLocationData.observe(viewLifecycleOwner, { isData ->
            isData?.lastOrNull()?.takeIf { lineMap != null }?.let { busLocationData ->
                busMarker?.remove()
                busLocation = busLocationData
                busLocation?.latitude?.toDouble()?.let { lat ->
                    busLocation?.longitude?.toDouble()?.let { long ->
                        val latLong = LatLng(lat, long)

                        val marker = MarkerOptions().apply {
                            position(latLong)
                            title(
                                "${resources.getString(R.string.metrobus_door_no)}: ${busLocation?.doorNumber}")
                            snippet(busLocation?.vehicleId.toString())
                            icon(createMarkerIcon(requireContext(), R.drawable.ic_metrobus_red))
                        }
                        // The tag keeps the response item on the marker for later lookups.
                        busMarker = lineMap!!.addMarker(marker)?.apply {
                            tag = busLocation
                        }
                        lineMap?.setOnMarkerClickListener(this@BusLineMapFragment)
                        // Each bus update snaps the camera to the bus at zoom 12.
                        val zoom = CameraUpdateFactory.newLatLngZoom(latLong, 12f)
                        lineMap!!.moveCamera(zoom)
                    }
                }
                busLocation = null
            }
        })

        // Draws the last stop in the response when it has DURAK_GEOLOC, then centres the camera on
        // it at zoom 12.
        viewModel.stopLocationData.observe(viewLifecycleOwner, { isData ->
            isData?.lastOrNull()?.takeIf { lineMap != null }
                ?.let { data ->
                    data.takeIf { it.DURAK_GEOLOC != null }?.let { stopLatLong ->
                        val latLngStopLoc = LatLng(
                            stopLatLong.DURAK_GEOLOC!!.latitude,
                            stopLatLong.DURAK_GEOLOC!!.longitude
                        )

                        val markerStopLoc = MarkerOptions().apply {
                            position(latLngStopLoc)
                            title(stopLatLong.DURAK_ADI)
                            snippet(stopLatLong.DURAK_YON_BILGISI)
                            icon(createMarkerIcon(requireContext(), R.drawable.ic_nearest_stops_marker))
                        }
                        lineMap!!.addMarker(markerStopLoc)?.apply {
                            tag = stopLatLong
                        }
                        lineMap?.setOnMarkerClickListener(this@BusLineMapFragment)
                        val zoom = CameraUpdateFactory.newLatLngZoom(latLngStopLoc, 12f)
                        lineMap!!.moveCamera(zoom)
                    }
                }
        })

        // Adds one marker for every route stop that has DURAKGEOLOC and leaves the camera where it
        // is. Stops without a location are skipped.
        viewModel.routeData.observe(viewLifecycleOwner, { routeLoc ->
            if (routeLoc.isNotEmpty()) {
                val context = requireContext()
                lineMap?.let { map ->
                    map.setOnMarkerClickListener(this@BusLineMapFragment)
                    for (routes in routeLoc) {
                        routes.DURAKGEOLOC?.let { it1 ->
                            val ltl = LatLng(
                                it1.latitude,
                                it1.longitude
                            )
                            val marker = MarkerOptions().apply {
                                position(ltl)
                                title(routes.DURAKADI)
                                snippet(routes.DURAK_YON_BILGISI)
                                icon(createMarkerIcon(
                                    context,
                                    R.drawable.ic_nearest_stops_marker
                                ))
                            }
                            this@BusLineMapFragment.lineMap!!.addMarker(marker)?.tag = routes
                        }
                    }
                }
            }
        })

    }

    /**
     * Starts a LocationAssistant from the given fragment's context and lastLocation, then
     * registers that fragment as a listener before starting it.
     */
    fun initAssistant(context: BusLineMapFragment) {
        assistant = LocationAssistant(
            context.requireContext(),
            context.lastLocation
        )
        assistant!!.listeners.add(context)
        assistant!!.start()
    }

    /**
     * Takes each location fix, stores it as lastLocation and moves the camera to it at zoom 15 if
     * the map is ready. It then builds and starts a new assistant on every call.
     */
    class LocationReceiver(private val context: BusLineMapFragment) :
        (Location) -> Unit {
        override fun invoke(location: Location) {
            context.lastLocation = location
            if (context.lineMap != null) context.lineMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude, location.longitude
                    ), 15F
                )
            )
            context.initAssistant(context)
        }
    }

    /**
     * Opens turn-by-turn navigation to the point, using the first letter of clickVar as the mode;
     * for example, "driving" gives mode=d.
     */
    fun handleEvent(event: LatLng, clickVar: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${event.latitude},${event.longitude}&mode=${clickVar.first()}")))
    }

    /**
     * Removing the listener stops the assistant from calling back into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        assistant?.listeners?.remove(this)
        assistant = null
        binding?.mapView?.onDestroy()
    }

    /**
     * Clears the markers and destroys the map view before the binding goes away in super.
     */
    override fun onDestroyView() {
        lineMap?.clear()
        binding?.mapView?.run { onDestroy() }
        super.onDestroyView()
    }

    /** The device's last known location, handed to [callback] (as the nearest-stops map asks for it). */
    private fun requestLocation(callback: LocationUpdateCallback) {
        LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation.addOnSuccessListener { it?.let(callback) }
    }

    /**
     * Rasterises a drawable into an ARGB_8888 bitmap of its intrinsic size. Because its bounds
     * start at (10,10), a 48×48 drawable is drawn into the 38×38 area from (10,10) to (48,48). It
     * throws if the resource has no drawable.
     */
    fun createMarkerIcon(context: Context, drawableResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, drawableResId)
        vectorDrawable!!.setBounds(
            10,
            10,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        val bitmap =
            Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    companion object BusRouteInit {

        const val ROUTE_START_INDEX = 0
    }

}
