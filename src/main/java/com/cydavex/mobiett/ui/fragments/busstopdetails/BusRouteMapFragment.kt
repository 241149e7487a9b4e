/*
 * Shows a line's route on a map inside a dialog-style fragment. prepareView reads the arguments,
 * wires the map and the controls, and starts the loads. subscribe then chains the results. The
 * loaded lines fill the spinner. The route's stops are grouped by departure, and that triggers the
 * direction and passing-bus loads. The buses are grouped and filtered by the checked departures.
 * Route or bus updates rebuild the markers, which are drawn through RouteMapReadyCallback. The
 * favorite icon follows a separate FavoritesVM, whose add and delete results trigger a fresh
 * favorites fetch.
 */
package com.cydavex.mobiett.ui.fragments.busstopdetails

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.alarms.ActionClickListener
import app.base.BaseBindingFragment
import app.base.BaseBindingFragment.Companion.showMessageDialog
import app.binding.BusRouteBaseBinding
import app.routemap.BackDismissLambda
import app.routemap.BusRouteBackCallback
import app.routemap.BusRouteItemSelectedListener
import app.routemap.BusRouteMapPreDrawListener
import app.routemap.ClickButtonLambda
import app.routemap.MapClickListener
import app.routemap.OpenInfoLambda
import app.routemap.RecyclerVisibilityAction
import app.routemap.ReloadRouteLambda
import app.routemap.RouteMapReadyCallback
import app.routemap.RouteNumberComparator
import app.routemap.RouteStopClickListener
import app.routemap.ToggleDirectionLambda
import com.cydavex.mobiett.models.networkModels.response.busRunVehicleLocation.reponse.BusRunVehicleLocationResponseItem
import com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse.BusRunDeparModel
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.DeparModel
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem
import com.cydavex.otobusumnerede.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.Marker
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesVM
import config.AppConfig
import enums.DirectionType
import state.SearchState
import extensions.setClickAction
import ja.StationAdapter
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility
import viewmodel.ViewModelFactories

/**
 * The route map of a line, opened from the line detail: the stops of the shown departure and the
 * line's buses on the road (or the one bus whose door number it was opened with), both directions,
 * as a full-screen dialog with its own toolbar. Written from its callers in app/routemap.
 */
class BusRouteMapFragment : BaseBindingFragment<BusRouteBaseBinding, BusRouteMapVM>(),
    GoogleMap.OnMarkerClickListener {

    companion object {
        /**
         * This spinner position is used while the view model has no selected position.
         */
        const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int = R.layout.fragment_bus_route_map
    /**
     * The title comes from the SCREEN_TITLE argument, so it is null until prepareView has read it.
     */
    override val titleStr: String? get() = screenTitle

    /**
     * Nulled in onDestroyView, so callbacks that come later find no views and do nothing.
     */
    var binding: BusRouteBaseBinding? = null
    lateinit var routeMap: GoogleMap

    var busLineId: String? = null
    var busLineCode: String? = null
    var busLineName: String? = null
    var screenTitle: String? = null
    var busDoorNumber: String? = null
    var vehicleLocation: BusRunVehicleLocationResponseItem? = null

    /** The spinner's departures, and the same list whose checked items pick the buses shown. */
    @JvmField var routeItems: ArrayList<MainGetLineResponseItem>? = null
    @JvmField var routeLines: ArrayList<MainGetLineResponseItem>? = null

    @get:JvmName("routeViewModel")
    val viewModel: BusRouteMapVM by lazy {
        val owner = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(owner, defaultViewModelProviderFactory))
            .get(BusRouteMapVM::class.java)
    }

    override fun getViewModel(): BusRouteMapVM = viewModel

    /** The line's favorite while it is one: the favorite icon's tap (ActionClickListener kind 2) removes it then, else adds it. */
    var favoriteId: String? = null

    /**
     * Scoped to this fragment, and only created when subscribe first reads .value.
     */
    val favoritesViewModel: Lazy<FavoritesVM> = lazy {
        ViewModelProvider(this, ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory))
            .get(FavoritesVM::class.java)
    }

    fun showDialog(message: String, title: String, onConfirm: () -> Unit, okButtonText: String) =
        showMessageDialog(this, message, title, onConfirm, okButtonText)

    /**
     * Adds the back-press handler to the dialog's own dispatcher, tied to this fragment's
     * lifecycle, so Back goes through BusRouteBackCallback.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            (it as ComponentDialog).onBackPressedDispatcher.addCallback(this, BusRouteBackCallback(this))
        }

    override fun prepareView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.getBinding(requireView())
        arguments?.let { args ->
            busLineId = args.getString("BUSLINE_ID")
            busLineCode = args.getString("BUSLINE_CODE")
            busLineName = args.getString("BUSLINE_NAME")
            screenTitle = args.getString("SCREEN_TITLE")
            busDoorNumber = args.getString("BUSLINE_DOOR_NUMBER")
            // The bus the line detail's row showed, where it was at the time the row gave.
            if (!busDoorNumber.isNullOrEmpty()) vehicleLocation = BusRunVehicleLocationResponseItem(
                latitude = args.getDouble("ENLEM"), longitude = args.getDouble("BOYLAM"),
                vehicleDoorCode = busDoorNumber, systemTime = args.getString("SISTEMSAATI"),
            )
        }
        // Without a binding, nothing below is wired and nothing is loaded.
        val binding = binding ?: return
        binding.toolbar.setProperties(ToolbarProperties(titleString = screenTitle, type = ToolbarVisibility.BACK))
        binding.toolbar.onClickedMenuItemLiveData.observe(viewLifecycleOwner) { it?.let(BackDismissLambda(this)) }
        binding.busLineNameView.text = "$busLineCode $busLineName"
        // Splits the name at its first "-": "X-Y-Z" gives "X" here and "Y-Z" on the arrival
        // button. A name with no "-" shows whole on both buttons.
        binding.departureButton.text = busLineName?.substringBefore("-")
        binding.arrivalButton.text = busLineName?.substringAfter("-")

        // MapView needs its lifecycle forwarded by hand. It is created and resumed here and
        // destroyed in onDestroyView.
        binding.busRouteMap.onCreate(savedInstanceState)
        binding.busRouteMap.onResume()
        MapsInitializer.initialize(requireContext())
        binding.busRouteMap.getMapAsync { it.setOnMapClickListener(MapClickListener(this)) }

        binding.lineSpinner.onItemSelectedListener = BusRouteItemSelectedListener(this)
        binding.arrowIcon.setClickAction(ClickButtonLambda(binding))
        binding.changeDepartureIcon.setClickAction(ToggleDirectionLambda(this))
        binding.helpFrame.setClickAction(OpenInfoLambda(this))
        binding.refreshButtonContainer.setClickAction(ReloadRouteLambda(this))
        binding.blankFrame.setClickAction(RecyclerVisibilityAction(binding, this))
        binding.favoriteIcon.setOnClickListener(ActionClickListener(2, this, binding))

        // Both loads need the line code; without it the map stays empty.
        busLineCode?.let {
            viewModel.loadLinesWithSchedule(it)
            viewModel.loadRoute(it)
        }
    }

    override fun subscribe() {
        super.subscribe()
        // The favorite icon follows whether this line's id is among the user's favorites.
        favoritesViewModel.value.sortedFavorites.observe(viewLifecycleOwner) { favorites ->
            favoriteId = favorites.find { it.type == "line" && it.value == busLineId }?.favoriteid
            binding?.favoriteIcon?.setImageResource(if (favoriteId != null) R.drawable.ic_favorites_red else R.drawable.ic_favorites_gray)
        }
        favoritesViewModel.value.deleteResult.observe(viewLifecycleOwner) {
            if (it is SearchState.Success) {
                favoriteId = null
                binding?.favoriteIcon?.setImageResource(R.drawable.ic_favorites_gray)
                favoritesViewModel.value.getFavorites()
            }
        }
        favoritesViewModel.value.favoritesStatus.observe(viewLifecycleOwner) {
            if (it is SearchState.Success) favoritesViewModel.value.getFavorites()
        }
        // Favorites are only fetched for a signed-in user, so otherwise the icon keeps its layout
        // image.
        if (!AppConfig.userId.isNullOrEmpty()) favoritesViewModel.value.getFavorites()
        viewModel.lines.observe(viewLifecycleOwner) { lines ->
            val items = ArrayList(lines.sortedWith(RouteNumberComparator<MainGetLineResponseItem>()) as List<MainGetLineResponseItem>)
            items.forEachIndexed { index, item -> item.position = index }
            routeItems = items
            routeLines = items
            // Checks only the selected position's line at first, so only its buses pass
            // refreshSwitchList.
            updateRouteList(items, true)
            binding?.lineSpinner?.apply {
                // A new pre-draw listener is added each time the lines are published.
                viewTreeObserver.addOnPreDrawListener(BusRouteMapPreDrawListener())
                adapter = StationAdapter(requireContext(), items)
            }
        }

        // The stops of the shown direction, one departure (deparNo) each, as the line detail groups them.
        viewModel.mainRoute.observe(viewLifecycleOwner) { route ->
            val departures = arrayListOf<DeparModel>()
            // Groups stops by GUZERGAHDEPARNO in the order each number first appears. Stops
            // numbered 0, 0, 1 make two groups, of two stops and one.
            route.forEach { stop ->
                val departure = departures.firstOrNull { it.deparNo == stop.GUZERGAHDEPARNO }
                    ?: DeparModel(deparNo = stop.GUZERGAHDEPARNO, deparColorModel = viewModel.findLineColor(stop.GUZERGAHDEPARNO))
                        .also { departures.add(it) }
                departure.deparList.add(stop)
            }
            viewModel.departures = departures
            // Falls back to the first group when no group has the selected direction's number; no
            // stops means no direction load.
            val shown = departures.firstOrNull { it.deparNo == viewModel.selectedDirection.value } ?: departures.firstOrNull()
            shown?.deparNo?.let { viewModel.loadRouteDirection(it) }
            // Passing buses are only loaded after the route has grouped, so passingPoints arrives
            // after departures is set.
            busLineCode?.let { viewModel.loadBusStopPassing(it) }
        }

        // The buses on the road, grouped by the departure their route code ends with (…_D0 is 0).
        viewModel.passingPoints.observe(viewLifecycleOwner) { runs ->
            val runDepartures = arrayListOf<BusRunDeparModel>()
            runs.forEach { run ->
                val deparNo = run.guzergahkodu?.split("_")?.getOrNull(2)?.filter { it.isDigit() }?.toIntOrNull()
                val departure = runDepartures.firstOrNull { it.deparNo == deparNo }
                    ?: BusRunDeparModel(deparNo = deparNo, deparColorModel = viewModel.findLineColor(deparNo))
                        .also { runDepartures.add(it) }
                departure.deparList.add(run)
            }
            viewModel.runDepartures = runDepartures
            // Runs after runDepartures is set, because refreshSwitchList falls back on it.
            refreshSwitchList()
        }

        // A new route or a new bus list rebuilds the markers.
        viewModel.routeList.observe(viewLifecycleOwner) { viewModel.publishMarkers() }
        viewModel.busRunLive.observe(viewLifecycleOwner) { viewModel.publishMarkers() }
        // Each marker update asks for the map again and redraws it with the current stops and
        // buses.
        viewModel.markers.observe(viewLifecycleOwner) { model ->
            binding?.busRouteMap?.getMapAsync(RouteMapReadyCallback(this, model.routeList?.list, model.busList))
        }

        viewModel.directionLive.observe(viewLifecycleOwner) {
            // Swaps the two halves of the line name when the direction is not DEPARTURE.
            val isGoing = it == DirectionType.DEPARTURE
            binding?.departureButton?.text =
                if (isGoing) busLineName?.substringBefore("-") else busLineName?.substringAfter("-")
            binding?.arrivalButton?.text =
                if (isGoing) busLineName?.substringAfter("-") else busLineName?.substringBefore("-")
        }
    }

    /** Marks the spinner's chosen departure checked (or not) and every other one the other way. */
    fun updateRouteList(lines: ArrayList<MainGetLineResponseItem>, checked: Boolean) {
        // With position 1 selected and checked false, item 1 is unchecked and all others are
        // checked.
        val selected = viewModel.selectedPosition.value ?: DEFAULT_INDEX
        lines.forEachIndexed { index, line -> line.isChecked = if (index == selected) checked else !checked }
    }

    /** Shows the buses of the checked departures (all of them until the lines are known). */
    fun refreshSwitchList() {
        // Null while the lines are unknown, which selects every bus group. Once they are known, an
        // all-unchecked list passes an empty list.
        val checked = routeLines?.filter { it.isChecked }?.mapNotNull { it.GUZERGAH_DEPAR_NO }
        viewModel.filterBusRuns(ArrayList(checked ?: viewModel.runDepartures.mapNotNull { it.deparNo }))
    }

    /** Shows or hides the stop list panel over the map. */
    fun changeVisiblity() {
        binding?.apply {
            // The list panel and the blank frame over the map are always shown or hidden together.
            val show = recycleFrame.visibility != View.VISIBLE
            recycleFrame.visibility = if (show) View.VISIBLE else View.GONE
            blankFrame.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /** Draws a laid-out copy of the view into a bitmap, for a marker's icon. */
    fun getBitmapFromView(view: View): Bitmap {
        // An UNSPECIFIED measure lets the view take its own wanted size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Each side is at least 1 pixel, because createBitmap throws for a zero width or height.
        val bitmap = Bitmap.createBitmap(maxOf(1, view.measuredWidth), maxOf(1, view.measuredHeight), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** A stop's marker shows its name and direction; a tap on the pop-up opens the stop's detail. */
    override fun onMarkerClick(marker: Marker): Boolean {
        // Markers not tagged with a stop return false, so the map's default marker handling runs
        // for them.
        val stop = marker.tag as? MainGetRouteResponseItem ?: return false
        routeMap.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.pop_up_nearest)
        dialog.findViewById<TextView>(R.id.title).text = stop.DURAKADI
        dialog.findViewById<TextView>(R.id.snippet).text =
            getString(R.string.nearest_bus_stops_direction_2, stop.DURAK_YON_BILGISI)
        dialog.findViewById<TextView>(R.id.btn_get_nav).apply {
            text = getString(R.string.bus_stop_detail_title)
            setOnClickListener(RouteStopClickListener(this@BusRouteMapFragment, stop, dialog))
        }
        // A tap on the pop-up's content closes it.
        dialog.findViewById<View>(R.id.contentView).setOnClickListener { dialog.dismiss() }
        dialog.show()
        return true
    }

    override fun onDestroyView() {
        // Ends the MapView's lifecycle before the binding is dropped.
        binding?.busRouteMap?.onDestroy()
        binding = null
        super.onDestroyView()
    }
}
