package com.cydavex.mobiett.ui.fragments.buslinedetails

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.announcements.LineAdapter
import app.announcements.MetrobusLiveAdapter
import app.base.BaseFragment as BusStopDetailFragmentBase
import app.binding.BusStopDetailBaseBinding2
import app.busline.ActionBusStopDetailToBusLineMap
import app.busline.AnnouncementNavigation
import app.busline.BusStopLineFilter
import app.busline.BusStopNavigation
import app.busline.BusStopRefreshAction
import app.busline.BusStopSendAction
import app.busline.BusStopUserInfoFetch
import app.busline.CallVehicleResponseHandler
import app.busline.FavoriteToggleAction
import app.busline.HandicappedCardCheckCoroutine
import app.busline.HandicappedResponseHandler
import app.busline.LoginNavigation
import app.busline.NearestStopResponseHandler
import app.busline.StopRequestAction
import app.busline.TrafficViewUpdater
import app.busline.UserInfoHandler
import app.busline.trafficCoroutine
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopLine.response.MainGetBusStopLineResponseItem
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.Line
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.MetrobusLiveDataModel
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesVM
import com.cydavex.otobusumnerede.R
import com.google.android.gms.location.LocationServices
import app.utils.NotificationStore
import extensions.setClickAction as clickWithDebounce
import state.SearchState
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility
import viewmodel.ViewModelFactories

/**
 * A stop's detail, written from its callers (nav graph, its Hilt base, BusStopDetailBinding and
 * the parts in app/busline that name it): the buses arriving, the lines that call there (a tap
 * on line cards filters the arrivals), the traffic, a vehicle call for handicapped card holders,
 * the stop as a favorite and its announcements. The arguments carry the stop under the line keys.
 */
class BusStopDetailFragment : BusStopDetailFragmentBase<BusStopDetailBaseBinding2, BusStopDetailVM>() {

    companion object {
        const val EMPTY_INDEX = 0
        /** Line cards on one page of the lines pager (LineAdapter sizes three across). */
        const val LINES_PER_PAGE = 3
    }

    var busLineName: String? = null
    var busLineCode: String? = null
    var busLineDirection: String? = null
    var screenTitle: String? = null
    var notificationDescription: String? = null

    /** The signed-in user's travel card number, from the user info; a vehicle call needs one. */
    var mifareId: String = ""
    /** The line code and door number of the bus a call is for, kept while it is checked. */
    var unusedText: String? = null
    var unusedTextTwo: String = ""
    var selectedLiveModel: MetrobusLiveDataModel? = null
    var favoriteId: String? = null
    private var userId: String = ""

    /** The stop's lines as the server sends them; a favorite is added only once they are in. */
    val lines = ArrayList<MainGetBusStopLineResponseItem>()
    /** One entry per line of the stop, with its selection; allLines holds the selected ones. */
    val filteredLines = ArrayList<Line>()
    val allLines = ArrayList<Line>()
    /** Every arrival of the last answer; liveItems the ones shown. */
    val liveModels = ArrayList<MetrobusLiveDataModel>()
    private val liveItems = ArrayList<MetrobusLiveDataModel>()

    val stopId: String? get() = busLineCode

    private val viewModelLazy: BusStopDetailVM by lazy {
        ViewModelProvider(this, ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory))[BusStopDetailVM::class.java]
    }

    val favoritesViewModel: FavoritesVM by lazy {
        ViewModelProvider(this, ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory))[FavoritesVM::class.java]
    }

    override fun getViewModel(): BusStopDetailVM = viewModelLazy

    /** The same view model, as the parts in app/busline read it. */
    val viewModel: BusStopDetailVM
        @JvmName("stopDetailViewModel") get() = viewModelLazy

    override fun getLayoutId(): Int = R.layout.fragment_bus_stop_detail

    private val liveAdapter by lazy {
        MetrobusLiveAdapter(liveItems, { item, _, _ -> openBusOnMap(item) }, { item, _, _ -> callBus(item) },
            { item, _, _ -> openBusOnMap(item) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        busLineName = arguments?.getString("BUSLINE_NAME")
        busLineCode = arguments?.getString("BUSLINE_CODE")
        busLineDirection = arguments?.getString("BUSLINE_DIRECTION")
        screenTitle = arguments?.getString("SCREEN_TITLE")
        notificationDescription = arguments?.getString("NOTIFICATION_DESCRIPTION")
        // The signed-in user's id as the alarms and feedback screens read it; empty when signed out.
        userId = NotificationStore.getString(requireContext(), "user_id", "").orEmpty()
        if (userId.isNotEmpty()) {
            viewModel.sendRequest(viewModel.userInfoList, false) { BusStopUserInfoFetch(viewModel, userId) }
        }
    }

    override fun onResume() {
        updateToolbar(ToolbarProperties(titleString = screenTitle, type = ToolbarVisibility.BACK))
        super.onResume()
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.tvBuslineName.text = busLineName
        binding.tvBuslineCode.text = busLineCode
        binding.tvDirection.text = busLineDirection?.let { getString(R.string.nearest_bus_stops_direction_2, it) }
        binding.rvLiveData.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLiveData.adapter = liveAdapter
        binding.vpLines.adapter = LinePagesAdapter()
        binding.ciIndicator.setViewPager(binding.vpLines)
        binding.imgFav.clickWithDebounce { FavoriteToggleAction(this, binding)() }
        binding.llAnnouncement.clickWithDebounce { AnnouncementNavigation(this)() }
        binding.lyGoDirection.clickWithDebounce { BusStopNavigation(this)() }
        binding.sRefresh.setOnRefreshListener { BusStopRefreshAction(this)() }
        BusStopRefreshAction(this)()
        viewModel.sendRequest(viewModel.traffic, false) { trafficCoroutine(viewModel) }
        // A signed-in user's favorites tell whether this stop is one.
        if (userId.isNotEmpty()) favoritesViewModel.getFavorites()
    }

    override fun subscribe() {
        val viewModel = viewModel
        viewModel.busStopLines.observe(viewLifecycleOwner) { response ->
            lines.clear()
            lines.addAll(response)
            filteredLines.clear()
            filteredLines.addAll(response.map { it.toLine() }.distinctBy { it.code })
            allLines.clear()
            binding?.vpLines?.adapter?.notifyDataSetChanged()
            binding?.ciIndicator?.invalidate()
        }
        viewModel.arrivePredictions.observe(viewLifecycleOwner) { response ->
            binding?.sRefresh?.isRefreshing = false
            viewModel.stopTimer()
            liveModels.clear()
            liveModels.addAll(response.map {
                MetrobusLiveDataModel(it.hatkodu, it.hatadi, it.kapino, it.dakika, it.tahmintipi, it.guzergah)
            })
            // The line filter in force applies to the new arrivals too.
            filteredLines.firstOrNull()?.let { BusStopLineFilter(this)(it, 0, FragmentNavigatorExtras()) }
                ?: setLiveItems(liveModels)
        }
        viewModel.traffic.observe(viewLifecycleOwner) { TrafficViewUpdater(this)(it) }
        viewModel.userInfoList.observe(viewLifecycleOwner) { UserInfoHandler(this)(it) }
        viewModel.handicappedToken.observe(viewLifecycleOwner) { token ->
            viewModel.sendRequest(viewModel.handicapped, true) {
                HandicappedCardCheckCoroutine(viewModel, token.token ?: "", mifareId, "")
            }
        }
        viewModel.handicapped.observe(viewLifecycleOwner) { HandicappedResponseHandler(this)(it) }
        viewModel.nearbyStops.observe(viewLifecycleOwner) { NearestStopResponseHandler(this)(it) }
        viewModel.callVehicleResult.observe(viewLifecycleOwner) { CallVehicleResponseHandler(this)(it) }

        favoritesViewModel.sortedFavorites.observe(viewLifecycleOwner) { favorites ->
            favoriteId = favorites.find { it.value == stopId }?.favoriteid
            binding?.imgFav?.setImageResource(if (favoriteId != null) R.drawable.ic_favorites_red else R.drawable.ic_favorites_gray)
        }
        favoritesViewModel.favoritesStatus.observe(viewLifecycleOwner) {
            if (it is SearchState.Success) favoritesViewModel.getFavorites()
        }
        favoritesViewModel.deleteResult.observe(viewLifecycleOwner) {
            if (it is SearchState.Success) {
                favoriteId = null
                binding?.imgFav?.setImageResource(R.drawable.ic_favorites_gray)
            }
        }
    }

    fun setLiveItems(list: List<MetrobusLiveDataModel>) {
        val shown = ArrayList(list)
        liveItems.clear()
        liveItems.addAll(shown)
        liveAdapter.notifyDataSetChanged()
    }

    /** A call needs a signed-in user (whose card the user info gives); the card checks follow (StopRequestAction). */
    private fun callBus(item: MetrobusLiveDataModel?) {
        selectedLiveModel = item
        if (userId.isEmpty()) {
            showDialog(getString(R.string.favori_alert_unlogin_error_message), getString(R.string.common_warning),
                LoginNavigation(this), getString(R.string.login_low))
        } else {
            StopRequestAction(this)()
        }
    }

    /** The line's map with the tapped bus (its door number) and this stop. */
    private fun openBusOnMap(item: MetrobusLiveDataModel?) {
        if (findNavController().currentDestination?.id != R.id.busStopDetailFragment) return
        try {
            findNavController().navigate(ActionBusStopDetailToBusLineMap(item?.doorNo, busLineCode, item?.outrunCode))
        } catch (_: Exception) {
        }
    }

    fun showCallBussDialog(message: String) = showDialog(message, getString(R.string.str_call_buss))

    fun sendRequestBusStop() = BusStopSendAction(this)()

    /** The device's last location, from the fused location client, to the callback. */
    fun currentLocation(onLocation: (Location) -> Unit) {
        LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
            .addOnSuccessListener { location -> location?.let(onLocation) }
    }

    /** Pages of the stop's lines, three line cards a page; a tap selects a line and filters. */
    inner class LinePagesAdapter : RecyclerView.Adapter<LinePagesAdapter.Page>() {
        inner class Page(val list: RecyclerView) : RecyclerView.ViewHolder(list)

        override fun getItemCount(): Int = (filteredLines.size + LINES_PER_PAGE - 1) / LINES_PER_PAGE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page = Page(RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        })

        override fun onBindViewHolder(holder: Page, position: Int) {
            val from = position * LINES_PER_PAGE
            val page = ArrayList(filteredLines.subList(from, minOf(from + LINES_PER_PAGE, filteredLines.size)))
            holder.list.adapter = LineAdapter(requireActivity(), page, BusStopLineFilter(this@BusStopDetailFragment))
        }
    }
}
