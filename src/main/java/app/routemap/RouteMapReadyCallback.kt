/*
 * Draws a bus route on a Google Map once the map is ready: a marker for each stop, then markers
 * for either every live bus or the one tracked vehicle, and then fits the camera around them. The
 * map is stored on the fragment and cleared first, and each marker carries its source item as its
 * tag. Stop markers are drawn from the line_map_bg drawable, while bus markers render one shared
 * inflated layout after tinting it. A list of placed points guards the bounds step, and the
 * fragment is set as the marker click listener at the end whether or not the camera moved.
 */
package app.routemap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.RemoteException
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse.BusRunLiveResponse
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem
import com.cydavex.mobiett.models.networkModels.response.buslinestop.MainGetLiveBusResponseItem
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment
import com.cydavex.otobusumnerede.R

/**
 * stops and liveBuses may be null, in which case their markers and their part of the bounds are
 * skipped.
 */
class RouteMapReadyCallback(
    val fragment: BusRouteMapFragment,
    val stops: ArrayList<MainGetRouteResponseItem>?,
    val liveBuses: BusRunLiveResponse?
) : OnMapReadyCallback {
    override fun onMapReady(it: GoogleMap) {
        // Stored first because every marker below is added through fragment.routeMap.
        fragment.routeMap = it
        // Removes markers from any earlier call, so each callback redraws from scratch.
        it.clear()

        // Gets a point for every stop location and drawn bus; its last entry positions the next
        // marker, and an empty list skips the camera move.
        val latlngList = arrayListOf<LatLng>()
        var lastLatLng: LatLng? = null

        stops?.let { mutableList ->
            val bitmap =
                ContextCompat.getDrawable(fragment.requireContext(),R.drawable.line_map_bg)
            // The cast throws if line_map_bg is missing or is not a GradientDrawable.
            val shape = bitmap as GradientDrawable
            // A stroke of 1dp rounded to pixels, for example 3 px at density 2.75; the colour
            // comes from the first stop, or is black when the stop list is empty.
            shape.setStroke((fragment.resources.displayMetrics.density * 1.0F + 0.5F).toInt(),
                ContextCompat.getColor(
                    fragment.requireContext(),
                    mutableList.firstOrNull()?.let { first -> fragment.viewModel.findLineColor(first.GUZERGAHDEPARNO).color } ?: R.color.black
                ))

            // A stop without DURAKGEOLOC adds no point, but it still gets a marker at the most
            // recent point if an earlier stop had one.
            mutableList.forEach { item ->
                item.DURAKGEOLOC?.let {
                    latlngList.add(
                        LatLng(
                            it.latitude,
                            it.longitude
                        )
                    )
                }

                // Stays null until a location has been added; until then no marker is drawn.
                lastLatLng = latlngList.lastOrNull()?.let { LatLng(it.latitude, it.longitude) }
                val markerLatLng = lastLatLng ?: return@forEach

                val icon = MarkerOptions().apply {
                    this.position(markerLatLng)
                    val drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.line_map_bg)!!
                    drawable.setBounds(10, 10, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // The icon is line_map_bg drawn into a new ARGB bitmap at the drawable's
                    // intrinsic size.
                    val markerBitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(markerBitmap)
                    drawable.draw(canvas)
                    drawable.draw(canvas)
                    this.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                }
                // addMarker may return null, and then no tag is set; otherwise the tag holds the
                // stop item.
                fragment.routeMap.addMarker(icon)?.tag = item
            }
        }

        // One inflated view is shared by all bus markers: each bus tints it and then hands it to
        // getBitmapFromView, so the tint must come first. It is null when there is no activity,
        // and then no bus markers are drawn.
        val markerHead =
            (fragment.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
                R.layout.bus_marker_layout,
                null
            )
        val markerLayout = markerHead?.findViewById<LinearLayout>(R.id.layout_marker)

        // With no busDoorNumber every entry of liveBuses is drawn; otherwise only
        // fragment.vehicleLocation is.
        if (fragment.busDoorNumber.isNullOrEmpty()) {
            liveBuses?.forEach { item ->
                if (item.enlem == null || item.boylam == null) return@forEach
                // enlem is used as latitude and boylam as longitude, matching the bounds step
                // below.
                latlngList.add(LatLng(item.enlem!!, item.boylam!!))
                lastLatLng = latlngList.lastOrNull()?.let { LatLng(it.latitude, it.longitude) }

                markerLayout
                    ?.let {
                        // The tint comes from the bus's color resource and falls back to black
                        // when color is null or gives no colour list.
                        it.backgroundTintList =
                            item.color?.let { colorResources ->
                                ContextCompat.getColorStateList(
                                    fragment.requireContext(),
                                    colorResources
                                )
                                    ?: ContextCompat.getColorStateList(
                                        fragment.requireContext(),
                                        R.color.black
                                    )
                            }
                                ?: ContextCompat.getColorStateList(
                                    fragment.requireContext(),
                                    R.color.black
                                )
                    }
                markerHead?.let { mView ->
                    lastLatLng?.let { latLng ->
                        MarkerOptions().apply {
                            this.position(latLng)
                            this.icon(BitmapDescriptorFactory.fromBitmap(
                                fragment.getBitmapFromView(mView)
                            ))
                        }.let {
                            // The live bus item becomes the marker's tag.
                            fragment.routeMap.addMarker(it)
                        }?.tag = item
                    }
                }
            }
        } else {
            // The vehicle location is copied into a new MainGetLiveBusResponseItem that becomes
            // the marker's tag; nothing is drawn when fragment.vehicleLocation is null.
            fragment.vehicleLocation?.let {
                val vehicleResponseItem = MainGetLiveBusResponseItem()
                vehicleResponseItem.hOTOBUSKONUMARACID = fragment.vehicleLocation?.vehicleId
                vehicleResponseItem.hOTOBUSKONUMBOYLAM = fragment.vehicleLocation?.longitude
                vehicleResponseItem.hOTOBUSKONUMENLEM = fragment.vehicleLocation?.latitude
                vehicleResponseItem.hOTOBUSKONUMHIZ = fragment.vehicleLocation?.speed
                vehicleResponseItem.hOTOBUSKONUMKAYITZAMANI = fragment.vehicleLocation?.createdDate
                // Without both coordinates the vehicle gets neither a point nor a marker.
                if (it.latitude == null || it.longitude == null) return@let

                latlngList.add(
                    LatLng(
                        fragment.vehicleLocation?.latitude!!,
                        fragment.vehicleLocation?.longitude!!
                    )
                )
                lastLatLng = latlngList.lastOrNull()?.let { last -> LatLng(last.latitude, last.longitude) }


                // The tracked vehicle's marker is always tinted black.
                markerLayout
                    ?.let { linearLayout ->
                        linearLayout.backgroundTintList =
                            ContextCompat.getColorStateList(
                                fragment.requireContext(),
                                R.color.black
                            )
                    }
                markerHead?.let {
                    lastLatLng?.let { last ->
                        MarkerOptions().apply {
                            this.position(last)
                            this.icon(BitmapDescriptorFactory.fromBitmap(
                                fragment.getBitmapFromView(it)
                            ))
                        }.let {
                            fragment.routeMap.addMarker(it)
                        }?.tag = vehicleResponseItem
                    }
                }
            }
        }

        // create bounds
        val builder = LatLngBounds.Builder()

        // the include method will calculate the min and max bound.
        stops?.let { mutableList ->
            for (item in mutableList) {
                // The bounds take exactly the points added to latlngList, using the same null
                // checks, so the two stay empty or non-empty together.
                item.DURAKGEOLOC?.let { location ->
                    builder.include(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                }
            }
        }

        // This branches on busDoorNumber in the same way as the marker step, so the bounds cover
        // only the buses that were drawn.
        if (fragment.busDoorNumber.isNullOrEmpty()) {
            liveBuses?.forEach { item ->
                if (item.enlem != null && item.boylam != null) {
                    builder.include(
                        LatLng(
                            item.enlem!!.toDouble(),
                            item.boylam!!.toDouble()
                        )
                    )
                }
            }
        } else {
            fragment.vehicleLocation?.let {
                if (it.latitude != null && fragment.vehicleLocation?.longitude != null) {
                    builder.include(
                        LatLng(it.latitude!!.toDouble(), fragment.vehicleLocation?.longitude!!.toDouble())
                    )
                }
            }
        }
        // LatLngBounds.Builder.build throws when nothing was included, so the method returns early
        // but still registers the click listener.
        if (latlngList.isEmpty()) {
            fragment.routeMap.setOnMarkerClickListener(fragment)
            return
        }
        val bounds = builder.build()


        val cu = try {
            // 20 is the padding in pixels kept between the bounds and the map edges.
            CameraUpdateFactory.newLatLngBounds(bounds, 20)
        } catch (e: RemoteException) {
            // Wraps the checked RemoteException in the unchecked RuntimeRemoteException.
            throw RuntimeRemoteException(e)
        }
        fragment.routeMap.moveCamera(cu)
        // The fragment handles marker clicks on both the early-return path and the camera path.
        fragment.routeMap.setOnMarkerClickListener(fragment)
    }
}
