/*
 * Shows the detail of one selected route. The arguments carry a RouteItem and a direction text.
 * prepareView writes the direction, the total fee and, when the times parse, the travel duration
 * into the header, fills the stop list from the route's path, and then starts the embedded
 * MapView. Once the map is ready, onMapReady draws a marker at the first stop of each path item
 * and a coloured polyline for each section. It then animates the camera to fit those lines and the
 * last stop of each path item.
 */
package com.cydavex.mobiett.ui.fragments.telleno

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.RemoteException

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import com.cydavex.mobiett.models.networkModels.response.telleNo.PathItem
import com.cydavex.mobiett.models.networkModels.response.telleNo.RouteItem
import com.cydavex.otobusumnerede.R

import app.utils.DimensionUtils.dpToPx
import app.utils.DateTimeUtils
import extensions.formatPrice
import viewmodel.ViewModelFactories
import app.binding.TelleNoDetailBinding
import base.BaseViewModel
import app.base.BaseFragment as TelleNoDetailBaseFragment
import app.telleno.PathDetailAdapter
import enums.TransportType
import toolbar.ToolbarVisibility as ToolbarIconType
import toolbar.ToolbarProperties

class TelleNoDetailFragment : TelleNoDetailBaseFragment<TelleNoDetailBinding, BaseViewModel>(), OnMapReadyCallback {

    @get:JvmName("vmLazy")
    private val vm: TelleNoDetailFragmentVM by lazy {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory))
            .get(TelleNoDetailFragmentVM::class.java)
    }

    /**
     * Kept so onDestroyView can clear what onMapReady drew; null until the map is ready.
     */
    private var routeMap: GoogleMap? = null
    /**
     * Set in prepareView and read again in onMapReady, which getMapAsync triggers only afterwards.
     */
    private var routeItem: RouteItem? = null
    private var direction: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_how_to_go_detail

    override fun getToolbarProperties(): ToolbarProperties = ToolbarProperties(
            R.string.how_to_go_how_to_go_detail,
            type = ToolbarIconType.BACK
        )

    override fun getViewModel(): BaseViewModel = vm

    /**
     * Arguments and header filling sit inside the try, so any failure there is only printed and
     * the map setup below still runs.
     */
    override fun prepareView(savedInstanceState: Bundle?) {

        try {
            routeItem = arguments?.getParcelable(ROUTE)
            direction = arguments?.getString(DIRECTION)
            binding?.stopNameView?.text = direction
            binding?.stopCodeView?.text =
                "${getString(R.string.how_to_go_total_fee)} ${
                    routeItem?.totalFee.formatPrice(
                        requireContext().getString(
                            R.string.tl
                        )
                    )
                }"

            // Travel time is shown only when all four hour and minute parts are non-empty, which
            // is what lets the !! calls below hold; toInt still throws on non-numeric text, and
            // that lands in the catch.
            if (!routeItem?.departureTime?.let(DateTimeUtils::formatHour).isNullOrEmpty() && !routeItem?.departureTime?.let(DateTimeUtils::formatMinute).isNullOrEmpty() && !routeItem?.arrivalTime?.let(DateTimeUtils::formatHour).isNullOrEmpty()
                && !routeItem?.arrivalTime?.let(DateTimeUtils::formatMinute).isNullOrEmpty()
            ) {
                binding?.stopDirectionView?.let { times ->
                    times.text = "${getString(R.string.how_to_go_travel_time)} ${
                        DateTimeUtils.formatTravelDuration(
                            requireContext(),
                            routeItem?.departureTime?.let(DateTimeUtils::formatHour)!!.toInt(),
                            routeItem?.departureTime?.let(DateTimeUtils::formatMinute)!!.toInt(),
                            routeItem?.arrivalTime?.let(DateTimeUtils::formatHour)!!.toInt(),
                            routeItem?.arrivalTime?.let(DateTimeUtils::formatMinute)!!.toInt()
                        )
                    }"
                }
            }

            showPath(routeItem?.path)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // MapView needs these lifecycle calls forwarded by hand; getMapAsync comes last so
        // onMapReady sees routeItem already set.
        binding?.mapView?.onCreate(savedInstanceState)
        binding?.mapView?.onResume()
        MapsInitializer.initialize(requireContext())
        binding?.mapView?.getMapAsync(this)
    }

    /**
     * A null path leaves the list without an adapter. The pre-draw listener starts the postponed
     * enter transition when the list is about to draw, and returning true lets that frame proceed.
     */
    private fun showPath(path: ArrayList<PathItem>?) {
        path?.let {
            val adapter = PathDetailAdapter(path)
            binding?.stopList?.let {
                it.viewTreeObserver.addOnPreDrawListener {
                    startPostponedEnterTransition()
                    true
                }
                it.layoutManager = LinearLayoutManager(requireContext())
                it.itemAnimator = DefaultItemAnimator()
                it.adapter = adapter
            }
        }
    }

    /**
     * Argument keys read in prepareView: a Parcelable RouteItem goes under ROUTE and a String
     * under DIRECTION.
     */
    companion object {
        const val ROUTE = "ROUTE"
        const val DIRECTION = "DIRECTION"
    }

    override fun onDestroy() {
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removes the markers and polylines added in onMapReady before the map view is torn down.
        routeMap?.clear()
        binding?.mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        routeMap = googleMap
        googleMap.clear()
        googleMap.isMyLocationEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        // The 120dp bottom padding shrinks the usable map area, and the later bounds fit happens
        // inside that padded area.
        val mapPadding = dpToPx(120f).toInt()
        googleMap.setPadding(0, 0, 0, mapPadding)
        val builder = LatLngBounds.Builder()

        // Only the first stop of each path item gets a marker; point[0] is used as latitude and
        // point[1] as longitude, the same order as in the bounds loop below.
        routeItem?.path?.forEach { pathItem ->
            pathItem.stops?.forEachIndexed { index, stop ->
                if (stop.point != null && index == 0) {
                    // When no TransportType matches the item's type, the let is skipped and null
                    // is passed as the icon.
                    val markerOptions = MarkerOptions()
                    markerOptions.position(
                        LatLng(
                            stop.point?.get(0)?.toDouble()!!,
                            stop.point?.get(1)?.toDouble()!!
                        )
                    )
                    // Marker icon rendered from the transport type's drawable, anchored at its center
                    markerOptions.icon(
                        TransportType.values().firstOrNull { it.type == pathItem.type }?.iconRes?.let {
                            val drawable = ContextCompat.getDrawable(requireContext(), it)!!
                            drawable.setBounds(10, 10, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            val bitmap = Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            drawable.draw(canvas)
                            drawable.draw(canvas)
                            BitmapDescriptorFactory.fromBitmap(bitmap)
                        })
                    // The icon's middle, not its bottom edge, sits on the stop coordinate.
                    markerOptions.anchor(0.5f,
                        0.5f)
                    routeMap?.addMarker(markerOptions)
                }
            }

            // Each section's encoded polyline is decoded twice: once to extend the camera bounds
            // and once to build the drawn line.
            pathItem.sections?.forEach { section ->

                PolyUtil.decode(section.polyline).forEach {
                    builder.include(it)
                }
                val polylineOptions = PolylineOptions()
                PolyUtil.decode(section.polyline).forEach {
                    polylineOptions.add(it)
                }
                val context = requireContext()
                // Needs a TransportType matching the item's type; with none, !! throws here.
                val colorRes = TransportType.values().firstOrNull { it.type == pathItem.type }?.colorInt!!
                polylineOptions.color(ContextCompat.getColor(context, colorRes))
                googleMap.addPolyline(polylineOptions)
            }
        }

        // The last stop of each path item is added to the bounds; first stops are not, so they are
        // framed only through the polylines.
        routeItem?.path?.forEach { pathItem ->
            val latitude = pathItem.stops?.let { it.lastOrNull() }?.point?.get(0)
            val longitude = pathItem.stops?.let { it.lastOrNull() }?.point?.get(1)
            if (latitude != null && longitude != null) {
                builder.include(LatLng(latitude, longitude))
            }
        }

        // build() needs at least one included point, so a route with no sections and no end stops
        // cannot be framed.
        val bounds = builder.build()
        // Camera update fitting the route bounds with a 40px margin
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 40)
        routeMap?.animateCamera(cameraUpdate)
    }
}
