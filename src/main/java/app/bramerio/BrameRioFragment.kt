/*
 * Drives the nearest-stops list from the permission check to the rendered rows. prepareView wires
 * the list, then requests the missing location permissions or, when none are missing, goes
 * straight to onPermissionResult. With both permissions granted and location on, the last known
 * fix goes to LocationCallback, which stores it in userLocation and sends the nearby-stops
 * request. subscribe turns each response into rows with distances from userLocation and hands them
 * to BrameRioAdapter, whose navigation clicks start walking directions.
 */
package app.bramerio

import app.busline.ClickDispatcher
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.callbacks.MultiClickListener
import com.cydavex.mobiett.utils.MapUtils
import app.binding.BrameRioBinding
import app.binding.NearestStopItemBinding
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request.HATYONETIMDURAKGEOLOC
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request.MainGetBusStopNearbyRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request.MainGetBusStopNearbyRequestData
import com.cydavex.mobiett.models.networkModels.response.brameRio.BrameRioResponseItem
import com.cydavex.mobiett.ui.fragments.brameRio.ListVMBrameRio
import com.cydavex.otobusumnerede.R
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import extensions.LocationExtensions as LocationUtils
import viewmodel.ViewModelFactories

/**
 * The list tab of the nearest stops: asks for location, then lists the stops the server finds
 * near the device, each with its distance. Written from its callers (NearestStopsFragment,
 * NearestStopItemBinding2, FragmentCallbacks and ClickDispatcher branches for this screen).
 */
class BrameRioFragment : BaseFragment<BrameRioBinding, ListVMBrameRio>() {

    /**
     * Lazy because requireActivity throws until the fragment is attached; the first read builds
     * the view model from requireActivity() and the default factory.
     */
    private val listViewModel: ListVMBrameRio by lazy {
        val factory = ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory)
        ViewModelProvider(this, factory).get(ListVMBrameRio::class.java)
    }

    override fun getViewModel(): ListVMBrameRio = listViewModel

    override fun getLayoutId(): Int = R.layout.fragment_nearest_bus_stops_list

    /**
     * Set by LocationCallback; while it is null, subscribe ignores responses.
     */
    var userLocation: Location? = null

    private val adapter = BrameRioAdapter(this) { item, clickType ->
        if (clickType == BrameRioAdapter.ClickItemType.NavigationClick) MapUtils.launchNavigation(item.busStop, "walking")
    }

    // FragmentCallbacks' branch for this screen: all granted and location on hides the warning and
    // asks for the location; location off shows the warning; a denial offers the app settings.
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> onPermissionResult(permissions) }

    /**
     * Every value must be true, so a partial grant, such as coarse location only, takes the denial
     * branch.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        if (permissions.values.all { it }) {
            if (LocationUtils.isLocationEnabled(requireContext())) {
                binding?.listLayout?.visibility = android.view.View.GONE
                // lastLocation can succeed with null, for example when there is no recent fix;
                // then no request is sent and the list stays empty.
                LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
                    .addOnSuccessListener { location -> location?.let { LocationCallback(this).invoke(it) } }
            } else {
                binding?.listLayout?.visibility = android.view.View.VISIBLE
            }
        } else if (!requireActivity().isFinishing) {
            showSettingDialogPermission()
        }
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.itemList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.itemList?.adapter = adapter
        // app.busline.ClickDispatcher's branch for this screen: the warning's button opens the location settings.
        binding?.actionButton?.setOnClickListener(ClickDispatcher(4, this))
        val missing = PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        // emptyMap() makes all() true, so permissions already held take the granted path without a
        // prompt.
        if (missing.isEmpty()) onPermissionResult(emptyMap()) else permissionLauncher.launch(missing.toTypedArray())
    }

    override fun subscribe() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again for
        // a new one.
        listViewModel.nearbyStops.observe(viewLifecycleOwner) { response ->
            val here = userLocation ?: return@observe
            // mapNotNull drops stops without durakGeoloc. Distances are spherical metres truncated
            // to whole numbers, so 123.7 becomes 123.0.
            adapter.items = response.mapNotNull { stop ->
                stop.durakGeoloc?.let {
                    stop.toNearestBusStopResponseItem(
                        SphericalUtil.computeDistanceBetween(
                            LatLng(here.latitude, here.longitude), LatLng(it.latitude, it.longitude)
                        ).toInt().toDouble()
                    )
                }
            }
            // The list is replaced as a whole, so every row is rebound.
            adapter.notifyDataSetChanged()
        }
    }

    /** Takes the device location and asks the server for the stops near it. */
    class LocationCallback(val fragment: BrameRioFragment) : (Location) -> Unit {
        override fun invoke(location: Location) {
            // Stored before the request so that subscribe has a point to measure from when the
            // stops arrive.
            fragment.userLocation = location
            val viewModel = fragment.listViewModel
            // The target is the same nearbyStops that subscribe observes; the coordinates travel
            // as Double.toString strings next to fixed values.
            viewModel.sendRequest(viewModel.nearbyStops, true) {
                viewModel.api.getNearbyBusStops(
                    MainGetBusStopNearbyRequest(
                        "mainGetBusStopNearby",
                        MainGetBusStopNearbyRequestData(
                            HATYONETIMDURAKGEOLOC("7932", location.latitude.toString(), location.longitude.toString(), "0.5")
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * onPermissionResult needs both of these granted; prepareView requests whichever are
         * missing.
         */
        val PERMISSIONS = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}

/** Rows of the nearest stops; a row's direction button goes to onItemClick through MultiClickListener. */
class BrameRioAdapter(
    val fragment: BrameRioFragment,
    val onItemClick: (BrameRioResponseItem, ClickItemType) -> Unit
) : RecyclerView.Adapter<BrameRioAdapter.ClickItemHolder>() {
    var items: List<BrameRioResponseItem> = emptyList()

    enum class ClickItemType { NavigationClick }

    class ClickItemHolder(val binding: NearestStopItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * lateinit: it is set on each bind, before the click listener is attached.
         */
        lateinit var item: BrameRioResponseItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickItemHolder = ClickItemHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_nearest_bus_stops, parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ClickItemHolder, position: Int) {
        holder.item = items[position]
        holder.binding.setVariable(1, fragment)
        holder.binding.setVariable(2, items[position])
        // Each bind replaces the container's listener with a new MultiClickListener that holds
        // this adapter and the holder.
        holder.binding.containerView.setOnClickListener(MultiClickListener(7, this, holder))
        // Applies the bindings now, so a recycled row does not keep showing its previous item
        // until the next frame.
        holder.binding.executePendingBindings()
    }
}
