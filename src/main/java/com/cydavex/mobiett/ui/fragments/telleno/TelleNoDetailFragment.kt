package com.cydavex.mobiett.ui.fragments.telleno

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.RemoteException

import androidx.datastore.preferences.protobuf.i1_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import com.cydavex.mobiett.models.networkModels.response.telleNo.PathItem
import com.cydavex.mobiett.models.networkModels.response.telleNo.RouteItem
import com.cydavex.otobusumnerede.R

import app.utils.dpToPx
import app.utils.formatHour
import app.utils.formatMinute
import app.utils.getTravelTime
import app.extensions.formatPrice
import base.BaseViewModel
import app.telleno.TelleNoDetailBaseFragment
import app.telleno.PathDetailAdapter
import app.util.BottomTabType
import enums.TransportType
import toolbar.ToolbarVisibility as ToolbarIconType
import toolbar.ToolbarProperties

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TelleNoDetailFragment : TelleNoDetailBaseFragment(), s5.c_2 {

    private val vm: TelleNoDetailFragmentVM by lazy {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ac.c_2.c(hostActivity, defaultViewModelProviderFactory))
            .get(TelleNoDetailFragmentVM::class.java)
    }

    private var routeMap: s5.a_2? = null
    private var routeItem: RouteItem? = null
    private var direction: String? = null

    override val layoutId: Int
        get() = R.layout.fragment_how_to_go_detail

    override val toolbarProperties: ToolbarProperties
        get() = ToolbarProperties(
            R.string.how_to_go_how_to_go_detail,
            leftType = ToolbarIconType.BACK,
            selectedTabType = BottomTabType.HOW_TO_GO
        )

    override val viewModel: BaseViewModel
        get() = vm

    override fun prepareView(savedInstanceState: Bundle?) {

        try {
            routeItem = arguments?.getParcelable(ROUTE)
            direction = arguments?.getString(DIRECTION)
            binding?.txtDirection?.text = direction
            binding?.txtTotalPrice?.text =
                "${getString(R.string.how_to_go_total_fee)} ${
                    formatPrice(
                        routeItem?.totalFee,
                        requireContext().getString(
                            R.string.tl
                        )
                    )
                }"

            // Travel time is shown only when both times yield a non-empty hour and minute, so the
            // !! conversions below never see null; a non-numeric value still throws and is caught
            // below.
            if (!routeItem?.departureTime?.formatHour().isNullOrEmpty() && !routeItem?.departureTime?.formatMinute().isNullOrEmpty() && !routeItem?.arrivalTime?.formatHour().isNullOrEmpty()
                && !routeItem?.arrivalTime?.formatMinute().isNullOrEmpty()
            ) {
                binding?.txtTime?.let { times ->
                    times.text = "${getString(R.string.how_to_go_travel_time)} ${
                        getTravelTime(
                            requireContext(),
                            routeItem?.departureTime?.formatHour()!!.toInt(),
                            routeItem?.departureTime?.formatMinute()!!.toInt(),
                            routeItem?.arrivalTime?.formatHour()!!.toInt(),
                            routeItem?.arrivalTime?.formatMinute()!!.toInt()
                        )
                    }"
                }
            }

            showPath(routeItem?.path)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The map view receives the saved state before it is resumed and before the async map
        // request, whose callback is h.
        binding?.mapRouteDetail?.b(savedInstanceState)
        binding?.mapRouteDetail?.d()
        s5.b_2.b(requireContext())
        binding?.mapRouteDetail?.a(this)
    }

    private fun showPath(path: ArrayList<PathItem>?) {
        path?.let {
            val adapter = PathDetailAdapter(path)
            binding?.recyclerViewPathDetail?.let {
                // The postponed enter transition is released just before the list first draws; the
                // listener is never removed and returns true, so drawing proceeds.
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

    companion object {
        const val ROUTE = "ROUTE"
        const val DIRECTION = "DIRECTION"
    }

    override fun onDestroy() {
        binding?.mapRouteDetail?.c()
        super.onDestroy()
    }

    /**
     * The map reference and the map view are both released here because the binding and its views
     * go away with the view.
     */
    override fun onDestroyView() {
        routeMap?.c()
        binding?.mapRouteDetail?.c()
        super.onDestroyView()
    }

    /**
     * Callback for the async map request; it stores the map, applies padding, adds a marker at
     * each path's first stop, draws each section's polyline, and fits the camera.
     */
    override fun h(googleMap: s5.a_2) {
        routeMap = googleMap
        googleMap.c()
        googleMap.g()
        googleMap.e().d()
        // The 120dp map padding is converted to pixels first because the padding call takes
        // pixels.
        val mapPadding = dpToPx(120f).toInt()
        try {
            googleMap.a.W1(mapPadding)
        } catch (e: RemoteException) {
            throw u5.o_2(e)
        }
        val builder = LatLngBounds.Builder()

        routeItem?.path?.forEach { pathItem ->
            pathItem.stops?.forEachIndexed { index, stop ->
                if (stop.point != null && index == 0) {
                    val markerOptions = u5.i_2()
                    markerOptions.L(
                        LatLng(
                            stop.point?.get(0)?.toDouble()!!,
                            stop.point?.get(1)?.toDouble()!!
                        )
                    )
                    // Marker icon rendered from the transport type's drawable, anchored at its center
                    markerOptions.u =
                        TransportType.values().firstOrNull { it.type == pathItem.type }?.iconRes?.let {
                            val drawable = a0.a_2.c_2.b(requireContext(), it)!!
                            drawable.setBounds(10, 10, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            val bitmap = Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            drawable.draw(canvas)
                            drawable.draw(canvas)
                            i1_2.B(bitmap)
                        }
                    // An anchor of 0.5 and 0.5 centres the icon on the stop instead of pinning its
                    // bottom edge there.
                    markerOptions.v = 0.5f
                    markerOptions.w = 0.5f
                    routeMap?.a(markerOptions)
                }
            }

            pathItem.sections?.forEach { section ->

                PolyUtil.decode(section.polyline).forEach {
                    builder.include(it)
                }
                val polylineOptions = u5.n_2()
                PolyUtil.decode(section.polyline).forEach {
                    polylineOptions.r.add(it)
                }
                val context = requireContext()
                // A path type with no matching TransportType throws here, which is not caught in
                // this callback.
                val colorRes = TransportType.values().firstOrNull { it.type == pathItem.type }?.colorInt!!
                polylineOptions.t = a0.a_2.d_2.a(context, colorRes)
                try {
                    t4.o_2.h(googleMap.a.p1(polylineOptions))
                } catch (e: RemoteException) {
                    throw u5.o_2(e)
                }
            }
        }

        // The stop picked from each path item's list is also added to the bounds when both of its
        // coordinates are present.
        routeItem?.path?.forEach { pathItem ->
            val latitude = pathItem.stops?.let { qc.s_2.W(it) }?.point?.get(0)
            val longitude = pathItem.stops?.let { qc.s_2.W(it) }?.point?.get(1)
            if (latitude != null && longitude != null) {
                builder.include(LatLng(latitude, longitude))
            }
        }

        // Building bounds with no included point throws, so a route with no sections and no stops
        // fails here.
        val bounds = builder.build()
        // Camera update fitting the route bounds with a 40px margin
        val cameraUpdate = try {
            val factoryDelegate = androidx.activity.m.r
            t4.o_2.i(factoryDelegate, "CameraUpdateFactory is not initialized")
            f3.d_2(factoryDelegate.L(bounds, 40))
        } catch (e: RemoteException) {
            throw u5.o_2(e)
        }
        routeMap?.b(cameraUpdate)
    }
}
