/*
 * Lets the user pick a place by panning a Google map and confirming the point at the camera
 * target. prepareView drives the MapView lifecycle, asks for the map asynchronously and tints the
 * pin from the DIRECTION_TYPE argument. onMapReady stores the map and, once fine location is
 * granted, asks for the current location. The button turns the camera target into a SearchItem,
 * writes it into the activity-scoped SearchSelectionViewModel and navigates to the telleNo screen.
 */
package com.cydavex.mobiett.ui.fragments.telleno

import android.Manifest
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import extensions.requestCurrentLocation
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import base.BaseViewModel
import app.telleno.MoveCameraToLocation
import app.telleno.SearchSelectionViewModel
import app.base.BaseFragment as SelectFromMapBaseFragment
import app.binding.MapViewBinding

import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import com.cydavex.otobusumnerede.R

import viewmodel.ViewModelFactories as ViewModelFactoryHelper

import toolbar.ToolbarVisibility as ToolbarNavigation
import toolbar.ToolbarProperties

import enums.DirectionType
import enums.ScreenType

import extensions.setClickAction as setOnClickAction

import java.math.BigDecimal

class SelectFromMapFragment : SelectFromMapBaseFragment<MapViewBinding, BaseViewModel>(), OnMapReadyCallback {

    /**
     * Scoped to this fragment through ViewModelProvider(this, …) and built on first access.
     */
    private val selectFromMapViewModel: SelectFromMapFragmentVM by lazy {
        val owner = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactoryHelper.create(owner, defaultViewModelProviderFactory))
            .get(SelectFromMapFragmentVM::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return selectFromMapViewModel
    }

    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(
            titleRes = R.string.how_to_go_select_from_map,
            type = ToolbarNavigation.BACK,
            screenType = ScreenType.HOW_TO_GO
        )
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_select_from_map


    /**
     * Activity-scoped, so other fragments of the same activity see the item written here.
     */
    private val activityViewModel: SearchSelectionViewModel by activityViewModels()
    private lateinit var mMap: GoogleMap
    /**
     * Null until onMapReady has assigned mMap.
     */
    val googleMap: GoogleMap? get() = if (::mMap.isInitialized) mMap else null
    private var directionType: String? = null

    /**
     * Registered at construction, because the Activity Result API requires this before the
     * fragment starts. If the user denies the permission, the callback does nothing and the camera
     * stays where the map put it.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                requestCurrentLocation(activity, requireContext(), MoveCameraToLocation(this))
            }
        }

    override fun onDestroy() {
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (::mMap.isInitialized) mMap.clear()
        binding?.mapView?.onDestroy()
        super.onDestroyView()
    }


    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.clear()
        mMap.isMyLocationEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false

        // Without the permission, the launcher asks first and its callback makes the location
        // request. With it, the request is made at once.
        if (!checkPermission(Manifest.permission.ACCESS_FINE_LOCATION))
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        else
            requestCurrentLocation(activity, requireContext(), MoveCameraToLocation(this))
    }

    override fun prepareView(savedInstanceState: Bundle?) {

        binding?.mapView?.onCreate(savedInstanceState)
        binding?.mapView?.onResume()
        MapsInitializer.initialize(requireContext())

        binding?.mapView?.getMapAsync(this)

        try {
            directionType = arguments?.getString("DIRECTION_TYPE")
            // Only the exact enum names match. A missing or other value leaves the pin untinted,
            // and directionType is later passed on as is.
            if (directionType == DirectionType.ARRIVAL.name) {
                binding?.mapIcon?.setColorFilter(resources.getColor(R.color.text_red))
            } else if (directionType == DirectionType.DEPARTURE.name) {
                binding?.mapIcon?.setColorFilter(resources.getColor(R.color.main_blue))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding?.mapButton?.setOnClickAction {
            // Taps before onMapReady are ignored.
            if (::mMap.isInitialized) {
                val latLng = mMap.cameraPosition.target
                val location = ArrayList<BigDecimal?>().apply {
                    // Index 0 holds latitude and index 1 longitude. Kotlin's Double.toBigDecimal
                    // goes through toString, so 41.0082 becomes exactly 41.0082.
                    add(0, latLng.latitude.toBigDecimal())
                    add(1, latLng.longitude.toBigDecimal())
                }
                val data = SearchItem(
                    null,
                    resources.getString(R.string.how_to_go_map_location),
                    null,
                    location,
                    null,
                    directionType
                )
                // Other direction values write neither item, but the navigation below still runs.
                when (directionType) {
                    DirectionType.ARRIVAL.name -> activityViewModel.originItem.setValue(data)
                    DirectionType.DEPARTURE.name -> activityViewModel.destinationItem.setValue(data)
                }
                // Navigating only while this fragment is the current destination stops a second
                // quick tap from firing the action from the wrong destination, which the
                // Navigation library rejects with an exception.
                if (this@SelectFromMapFragment.findNavController().currentDestination?.id == R.id.selectFromMapFragment) {
                    navigateFragment(R.id.action_selectFromMapFragment_to_telleNoFragment)
                }
            }
        }
    }
}
