/*
 * Map screen for adding a favourite point. prepareView asks the view model to refresh the
 * location, drives the MapView lifecycle, requests the map asynchronously and wires the favourite
 * button to open a dialog action. When the map is ready, it is configured and centred on a fixed
 * default view. After that, the view model's location steers the camera both on map-ready and
 * through the observer in subscribe. The companion's updateSelection writes the chosen favourite
 * type into the view model and clears the custom name when needed.
 */
package com.cydavex.mobiett.ui.fragments.favorites

import android.os.Bundle
import android.os.RemoteException

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import app.binding.FavoritePoiBaseBinding
import extensions.setClickAction as onClick
import app.base.BaseFragment as AddFavoritePoiBaseFragment
import app.favorites.AddFavoritePoiFragmentArgs
import app.favorites.OpenDialogAction
import toolbar.ToolbarProperties
import enums.ScreenType
import com.google.android.gms.location.LocationServices
import enums.FavoriteType

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.cydavex.otobusumnerede.R

import viewmodel.ViewModelFactories

class AddFavoritePoiFragment : AddFavoritePoiBaseFragment<FavoritePoiBaseBinding, AddFavoritePoiVM>(), OnMapReadyCallback,
    GoogleMap.OnMapClickListener {

    override fun getLayoutId(): Int =
        R.layout.fragment_add_favorite_poi

    /**
     * The MapView must receive onCreate before getMapAsync. Its teardown is driven later from
     * onDestroyView and onDestroy.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        viewModel.refreshLocation(requireContext())
        binding?.mapView?.onCreate(savedInstanceState)
        binding?.mapView?.onResume()
        MapsInitializer.initialize(requireContext())
        binding?.mapView?.getMapAsync(this)
        binding?.favoriteButton?.onClick(OpenDialogAction(this))
        LocationServices.getFusedLocationProviderClient(requireContext())
    }


    override fun getToolbarProperties(): ToolbarProperties =
        ToolbarProperties(
            R.string.home_favorites,
            screenType = ScreenType.FAVORITE
        )

    override fun subscribe() {
        viewModel.location.observe(viewLifecycleOwner) {
            it?.let {
                // map is lateinit, so the camera is moved only once onMapReady has run; onMapReady
                // applies a location that arrived earlier.
                if (::map.isInitialized) map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(it, 15f)
                )
            }
        }
    }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the overridden
     * getViewModel().
     */
    @get:JvmName("viewModelLazy")
    val viewModel: AddFavoritePoiVM by lazy {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory))
            .get(AddFavoritePoiVM::class.java)
    }

    override fun getViewModel() = viewModel

    val args: AddFavoritePoiFragmentArgs by navArgs()

    /**
     * Assigned only in onMapReady, so any other use must first check isInitialized.
     */
    lateinit var map: GoogleMap

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Remote map failures are rethrown as unchecked exceptions
        try {
            googleMap.stopAnimation()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        googleMap.clear()
        googleMap.isMyLocationEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        try {
            googleMap.setOnMapClickListener(this)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Fixed default view at zoom 10. The next line replaces it with the known location at zoom
        // 15 when the view model already holds one.
        val center = LatLng(41.06662, 28.9201315)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 10f))
        viewModel.location.value?.let { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f)) }
    }

    override fun onMapClick(latLng: LatLng) {
    }


    override fun onDestroy() {
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clears the map only if onMapReady has assigned it.
        if (::map.isInitialized) map.clear()
        // Tears down the MapView together with the fragment's view, after the map has been
        // cleared.
        binding?.mapView?.onDestroy()
        super.onDestroyView()
    }


    /**
     * The button is enabled if any flag is true. For example, (false, true, false) enables it with
     * the blue background, while all false disables it with the grey oval.
     */
    fun updateButtonBackground(button: AppCompatButton, first: Boolean, second: Boolean, third: Boolean) {
        button.isEnabled = first or second or third
        val backgroundDrawable = if (button.isEnabled) {
            resources.getDrawable(R.drawable.gender_blue_back, null)
        } else {
            resources.getDrawable(R.drawable.gray_oval_button, null)
        }
        button.background = backgroundDrawable
    }


    companion object {
        const val emptyFlag = 0
        /**
         * Uses LiveData.setValue, so it must be called on the main thread. Selecting sets the
         * type, and deselecting sets it to null whatever the type. Example: selecting POI_OTHER
         * keeps customName, while deselecting POI_OTHER or selecting any other type sets it to
         * null.
         */
        fun updateSelection(frag: AddFavoritePoiFragment, selected: Boolean, type: FavoriteType) {
            frag.viewModel.apply {
                if (selected)
                    selectedPoiType.setValue(type)
                else
                    selectedPoiType.setValue(null)

                if (!selected || type != FavoriteType.POI_OTHER) // the custom name is kept only while "other" is selected
                    customName.setValue(null)
            }
        }
    }
}
