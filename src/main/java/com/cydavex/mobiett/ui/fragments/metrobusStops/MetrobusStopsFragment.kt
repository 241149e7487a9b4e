/*
 * Shows the metrobus stops and the user on a map. prepareView starts the MapView; once the map is
 * ready it stores it in mMap and checks the location permissions, then either takes the location
 * or asks for them. It also requests the stop list, and the observer in subscribe puts one marker
 * per stop. A location fix replaces the user's marker and moves the camera, and a marker tap opens
 * a stop's pop-up or zooms in on the user's marker. The MapView must receive the fragment's
 * lifecycle calls, which the overrides forward.
 */
package com.cydavex.mobiett.ui.fragments.metrobusStops

import android.Manifest
import android.app.Dialog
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.announcements.MetrobusStopMarkerCallback
import app.base.BaseFragment
import app.binding.MapBinding
import app.dialogs2.DialogShowListener
import ispark.map.MarkerDialogClickListener
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.requestModel.MetrobusRequestModel
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.responseModel.MetrobusStopResponseItem
import com.cydavex.otobusumnerede.R
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import extensions.isLocationEnabled
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility
import viewmodel.ViewModelFactories

/**
 * The metrobus stops on a map with the user's location; a stop marker's pop-up opens the stop's
 * detail. Written from its callers (nav graph, FragmentComponentImpl's injector,
 * app/announcements LocationHandler and MetrobusStopMarkerCallback, MarkerDialogClickListener's
 * and TaskCallback's branches for this screen, MapBinding).
 */
class MetrobusStopsFragment : BaseFragment<MapBinding, MetrobusStopsVM>(), GoogleMap.OnMarkerClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
        /** Where the map looks when the device location is not available (the city centre). */
        val DEFAULT_LOCATION = LatLng(41.0082, 28.9784)
        /**
         * Both permissions are asked for, but prepareView requests only those not yet granted.
         */
        val PERMISSIONS = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /** Replaces the user's marker with one at the location, once the map is ready. */
        @JvmStatic
        fun placeUserMarker(fragment: MetrobusStopsFragment, location: Location) {
            // mMap is set only in the getMapAsync callback, so a fix that arrives earlier places
            // no marker.
            if (!fragment::mMap.isInitialized) return
            val drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.user_location_icon) ?: return
            // The icon is drawn into a bitmap at its own intrinsic size, because a marker icon is
            // built from a bitmap.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            drawable.draw(Canvas(bitmap))
            // Only one user marker exists at a time: the previous one is removed before the new
            // one is added.
            fragment.userMarker?.remove()
            // The marker is centred on the point and sits at z-index 1, above markers left at the
            // default 0.
            fragment.userMarker = fragment.mMap.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude))
                .anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).zIndex(1f))
        }
    }

    /**
     * Set once the map is ready. Reading it earlier throws, which is why the isInitialized and
     * runCatching checks exist.
     */
    lateinit var mMap: GoogleMap
    /**
     * The latest fix handed to onLocation; null until one arrives.
     */
    var lastLocation: Location? = null
    var userMarker: Marker? = null

    /**
     * Scoped to this fragment and created on first use.
     */
    private val viewModelLazy: MetrobusStopsVM by lazy {
        ViewModelProvider(this, ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory))[MetrobusStopsVM::class.java]
    }

    override fun getViewModel(): MetrobusStopsVM = viewModelLazy

    override fun getLayoutId(): Int = R.layout.fragment_metrobus_stops

    // TaskCallback's branch for this screen: all granted and location on takes the location;
    // location off shows the default place and asks to turn it on; a denial offers the settings.
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> onPermissionResult(permissions) }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // Both permissions must be granted; fine denied with coarse granted goes to the settings
        // dialog. An empty map also counts as all granted, which prepareView relies on.
        if (permissions.values.all { it }) {
            if (requireContext().isLocationEnabled()) {
                // The cached last location can be null, for example when there is no recent fix.
                // In that case nothing happens and the camera stays where it was.
                LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
                    .addOnSuccessListener { location -> location?.let { onLocation(it) } }
            } else {
                moveToDefaultLocation()
                DialogShowListener.show(requireContext())
            }
        } else if (!requireActivity().isFinishing) {
            showSettingDialogPermission()
        }
    }

    /** LocationHandler's work (its compass assistant aside): the user's marker, the location, the camera. */
    private fun onLocation(location: Location) {
        placeUserMarker(this, location)
        lastLocation = location
        // Zooms to 15 around the fix. runCatching turns a not-yet-set mMap into a skipped move.
        runCatching { mMap }.getOrNull()?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
    }

    fun moveToDefaultLocation() {
        // An instant jump to zoom 11 on the default place, skipped while the map is not ready.
        runCatching { mMap }.getOrNull()?.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, 11f))
    }

    override fun onResume() {
        // The toolbar is set before super.onResume, and the MapView resumes after it.
        updateToolbar(ToolbarProperties(titleString = getString(R.string.metrobus_stops_title), type = ToolbarVisibility.BACK))
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        // The MapView pauses before the fragment does.
        binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The MapView is destroyed with the view because it belongs to the binding, which goes
        // with the view.
        binding?.mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        // Passing the saved state lets the MapView restore its own state, such as the camera.
        binding?.mapView?.onCreate(savedInstanceState)
        binding?.mapView?.getMapAsync { map ->
            mMap = map
            map.setOnMarkerClickListener(this)
            val missing = PERMISSIONS.filter {
                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            // With nothing missing, an empty map stands for all granted; otherwise only the
            // missing permissions are requested.
            if (missing.isEmpty()) onPermissionResult(emptyMap()) else permissionLauncher.launch(missing.toTypedArray())
        }
        val viewModel = getViewModel()
        // The stops arrive in metrobusStops, which subscribe observes.
        viewModel.sendRequest(viewModel.metrobusStops, true) { viewModel.api.getMetrobusStops(MetrobusRequestModel()) }
    }

    override fun subscribe() {
        // Stops without both coordinates are dropped, and a repeated durakKodu keeps its first
        // item. Each remaining stop gets a MetrobusStopMarkerCallback that adds its marker once
        // the map is ready. A new list adds markers again, since earlier ones are not removed
        // here.
        getViewModel().metrobusStops.observe(viewLifecycleOwner) { stops ->
            stops.filter { it.durakGeoloc?.latitude != null && it.durakGeoloc?.longitude != null }
                .distinctBy { it.durakKodu }
                .forEach { binding?.mapView?.getMapAsync(MetrobusStopMarkerCallback(this, it)) }
        }
    }

    /** The user's marker zooms in; a stop's marker opens its pop-up, whose button opens the stop's detail. */
    override fun onMarkerClick(marker: Marker): Boolean {
        // Only stop markers carry a MetrobusStopResponseItem tag; the user's marker has none.
        val stop = marker.tag as? MetrobusStopResponseItem
        if (stop == null) {
            mMap.animateCamera(CameraUpdateFactory.zoomIn())
            // Returning true stops the map's default handling, so no info window opens and the map
            // does not move the camera itself.
            return true
        }
        // Centres on the stop while keeping the current zoom.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, mMap.cameraPosition.zoom))
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.pop_up_metrobus)
        dialog.findViewById<TextView>(R.id.title).text = marker.title
        dialog.findViewById<TextView>(R.id.tvDirection).text = stop.hatKodu
        // The navigation button hands this fragment, the marker and the dialog to
        // MarkerDialogClickListener.
        dialog.findViewById<View>(R.id.btn_get_nav_metrobus).setOnClickListener(MarkerDialogClickListener(this, marker, dialog, 1))
        // Tapping the content closes the pop-up.
        dialog.findViewById<View>(R.id.contentViewMetrobus).setOnClickListener { dialog.dismiss() }
        dialog.show()
        return true
    }

}
