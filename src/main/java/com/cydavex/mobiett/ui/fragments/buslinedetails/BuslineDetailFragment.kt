/*
 * Shows one bus line's stops and departures and keeps them in step with live bus positions and the
 * user's favourites. onCreate copies the line's id, code, name and title from the arguments into
 * the view model's fragmentState, and onViewCreated restores them from there to label the screen
 * and wire the taps. subscribe then observes the view model: the lines list fills the departure
 * spinner and stores a colour per departure, routeResponse groups stops by departure and links
 * stops shared between departures, and routeList plus busRunLive feed populateRoutes, which marks
 * stops that have a bus and builds the stop list. Favourites go through a separate FavoritesVM,
 * whose results set favoriteId and the heart icon.
 */
package com.cydavex.mobiett.ui.fragments.buslinedetails

import state.SearchState
import viewmodel.ViewModelFactories
import android.location.Location
import android.os.Bundle
import androidx.core.os.bundleOf
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse.BusRunLiveResponseItem
import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.LineColorModel
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.DeparModel
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.RouteListModel
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesVM
import com.cydavex.mobiett.utils.customViews.toolbar.ToolbarView
import com.cydavex.otobusumnerede.R
import app.utils.DimensionUtils
import app.utils.NotificationStore
import extensions.Checks.observe
import app.dialogs2.EventLogger
import ja.StationAdapter
import app.base.BaseFragment as BuslineDetailFragmentBase
import app.busline.BuslineDetailPreDrawListener
import app.busline.BusStopAdapter as RoutesAdapter
import app.busline.ItemClickReference
import app.busline.BuslineDetailInitAction
import app.busline.BuslineDetailToggleAction
import app.busline.BuslineSpinnerListener
import app.busline.FavoriteItemsHandler
import androidx.navigation.fragment.FragmentNavigator
import toolbar.ToolbarProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import enums.DirectionType
import app.style.LineColor
import lb.ToolbarFragment
import views.ViewUtils
import extensions.setClickAction as clickWithDebounce
import app.binding.AbstractBuslineDetailBinding

class BuslineDetailFragment : BuslineDetailFragmentBase<AbstractBuslineDetailBinding, BuslineDetailVM>() {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The four values that identify the shown line, kept in fragmentState so they outlive the view
     * and read back in onViewCreated; title defaults to an empty string, the others to null.
     */
    data class ArgsData(
        val id: String? = null,
        val code: String? = null,
        val name: String? = null,
        val title: String? = ""
    )

    /**
     * Taken from the host activity rather than the binding; its menu item taps open the line map.
     */
    private var toolbar: ToolbarView? = null

    /**
     * Last non-empty model from routeList; the busRunLive observer, the errorSearch fallback and
     * mapArgs all read it, so it must be set before live buses arrive.
     */
    private var routeListModel: RouteListModel? = null
    /**
     * Pending help dialog; each routeList emission cancels the old post before making a new one,
     * and onDestroy removes it so it cannot fire after the fragment is gone.
     */
    private var handler: Handler? = null
    private var handlerRunnable: Runnable? = null
    @JvmField var lines: ArrayList<MainGetLineResponseItem>? = null
    /**
     * Set from the arguments, shown as a dialog in onResume and cleared in onStop, so the dialog
     * is not shown again on a later resume.
     */
    private var notificationTitle: String? = null
    var notificationDescription: String? = null
    private var screenTitle: String? = ""
    var busLineId: String? = null
    var busLineCode: String? = null
    var busLineName: String? = null
    /**
     * Non-null only while sortedFavorites holds an entry for this line; it decides whether the
     * heart tap deletes or adds.
     */
    var favoriteId: String? = null
    @JvmField var selectedPosition: Int = 0

    /**
     * Built on first access, which calls requireActivity, so it must not be read before the
     * fragment is attached.
     */
    private val viewModelLazy: BuslineDetailVM by lazy {
        viewModelProvider()
    }

    val favoritesViewModelLazy: FavoritesVM by lazy {
        favoritesViewModelProvider()
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), with a factory made from the host
     * activity and the default factory; viewModelProvider builds the screen's own view model the
     * same way.
     */
    private fun favoritesViewModelProvider(): FavoritesVM {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        val viewModelFactory =
            ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory)
        val vm = ViewModelProvider(
            this, viewModelFactory
        )[FavoritesVM::class.java]
        return vm
    }

    private fun viewModelProvider(): BuslineDetailVM {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        val viewModelFactory =
            ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory)
        val vm = ViewModelProvider(
            this, viewModelFactory
        )[BuslineDetailVM::class.java]
        return vm
    }

    override fun getViewModel(): BuslineDetailVM = viewModelLazy

    override fun getLayoutId(): Int = R.layout.fragment_busline_detail

    /**
     * Drops any queued help dialog before the fragment is destroyed.
     */
    override fun onDestroy() {
        handlerRunnable?.let { handler?.removeCallbacks(it) }
        super.onDestroy()
    }

    /**
     * Passes a null toolbarFragment, unlike onViewCreated, which sets LINE_STOP_DETAIL; the title
     * comes from screenTitle as restored or read from the arguments.
     */
    override fun onResume() {
        updateToolbar(
            ToolbarProperties(
                titleString = screenTitle,
                toolbarFragment = null
            )
        )
        val title = notificationTitle
        if (title != null) showNotificationDialogWithoutDate(title, notificationDescription)
        super.onResume()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read with an empty default, so a missing number gives "" and no user lookup; the
        // lookup's userInfoList result feeds FavoriteItemsHandler.
        val name = NotificationStore.getString(requireActivity(), "phone_number", "")!!

        if (name.isNotEmpty() && name.isNotBlank() && name != "") {
            getViewModel().getUserInfo(name)
        }
        // The arguments are copied into fragmentState so onViewCreated can restore them from the
        // ViewModel after the view is recreated.
        lifecycleScope.launchWhenCreated {
            // A failure while reading the arguments is only printed, and BuslineDetailInitAction
            // still runs after the block.
            try {
                busLineId = arguments?.getString("BUSLINE_ID")
                busLineName = arguments?.getString("BUSLINE_NAME")
                busLineCode = arguments?.getString("BUSLINE_CODE")
                screenTitle = arguments?.getString("SCREEN_TITLE")
                notificationTitle = arguments?.getString("NOTIFICATION_TITLE")
                notificationDescription = arguments?.getString("NOTIFICATION_DESCRIPTION")
                getViewModel().fragmentState.value = ArgsData(busLineId, busLineCode, busLineName, screenTitle)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            BuslineDetailInitAction(this@BuslineDetailFragment)()
        }
    }

    /**
     * Clearing the notification here keeps it from reappearing; stopProgress also stops the view
     * model timer.
     */
    override fun onStop() {
        notificationTitle = null
        notificationDescription = null
        super.onStop()
        stopProgress()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()

        binding?.bindViewActions()


        toolbar = activity?.findViewById(R.id.toolbarView)
        updateToolbar(
            ToolbarProperties(
                titleString = screenTitle,
                toolbarFragment = ToolbarFragment.LINE_STOP_DETAIL
            )
        )

        // substringBefore and substringAfter return the whole name when it has no hyphen: for
        // "A-B" the buttons read "A" and "B", and for "AB" both read "AB".
        viewModel.fragmentState.value?.also {
            busLineId = it.id
            busLineName = it.name
            busLineCode = it.code
            screenTitle = it.title
            binding?.apply {
                buslineName.text = "${busLineCode} ${busLineName}"
                btnDeparture.text = busLineName?.substringBefore("-")
                btnArrival.text = busLineName?.substringAfter("-")
            }
        }

        // userInfoList is observed only when the base reports isLoadedBefore as false.
        if (!isLoadedBefore) {
            viewModel.userInfoList.observe(viewLifecycleOwner) {
                stopProgress()
                FavoriteItemsHandler(this@BuslineDetailFragment)(it)
            }
        }

        binding?.apply {

            // A refresh reloads the schedule and the route only when both the id and the code are
            // known.
            refreshLayout.setOnRefreshListener {
                val code = busLineCode
                if (busLineId != null && code != null) {
                    viewModel.getLinesWithBuslineSchedule(code)
                    viewModel.getRoute(code)
                }
            }

            toolbar?.let { toolbarView ->
                // Taps made while this view shows (the back arrow's BackPressHandler leaves it first).
                observe(viewLifecycleOwner, toolbarView.onClickedMenuItemLiveData) {
                    openBusLineMoreScreen(
                        this@BuslineDetailFragment,
                        viewModel.fragmentState.value,
                        notifyMe = false
                    )
                }
            }

            imgChangeDeparture.clickWithDebounce(BuslineDetailToggleAction(this@BuslineDetailFragment))

            helpLayout.clickWithDebounce {
                openDialog()
            }

            scheduleLayout.clickWithDebounce {
                openScheduleScreen(busLineId!!, busLineCode!!)
            }

            announcementLayout.clickWithDebounce {
                openAnnouncementScreen(busLineCode!!)
            }

            telleNoLayout.clickWithDebounce {
                openTelleNoScreen(busLineCode!!)
            }

            // The dropdown takes 80% of the screen width, e.g. 1080 px gives 864.
            val widthPixels = activity?.let {
                (DimensionUtils.screenWidth(it) * 0.8).toInt()
            }

            lineSpinner.dropDownWidth = widthPixels!!

            imgArrow.setOnClickListener {
                lineSpinner.performClick()
            }

            // selectedPosition remembers the spinner choice; the departure at that index is shown.
            lineSpinner.onItemSelectedListener = BuslineSpinnerListener(this@BuslineDetailFragment)

            // The add call stores type "line", value busLineId and the label "code name";
            // sortedFavorites later matches on that value to find favoriteId.
            imgFavorite.setOnClickListener {
                val id = favoriteId
                if (id != null) {
                    favoritesViewModelLazy.deleteFavorite(id)
                } else {
                    favoritesViewModelLazy.addFavorite("line", busLineId, "$busLineCode $busLineName")
                }
            }
        }


    }

    /**
     * On a search error, the remembered route is drawn again without live bus data; this registers
     * a new observer each time it is called from the routeList observer.
     */
    fun catchNetworkException(){
        getViewModel().errorSearch.observe(viewLifecycleOwner) {
            stopProgress()
            routeListModel?.let {
                populateRoutes(it, null)
            }
        }
    }

    override fun subscribe() {
        val viewModel = getViewModel()

        // Any non-zero or null time keeps the progress overlay visible. A null time hides the
        // trivia views below.
        viewModel.getTime().observe(viewLifecycleOwner) { time ->
            if (time == null || time != 0L) {
                binding?.progressSearchLayout?.visibility = View.VISIBLE
                // Times up to 55000 show the title and a trivia line picked at random from
                // R.array.travia on every emission: 30000 shows them, while 60000 keeps the
                // overlay but hides both.
                if (time != null && time <= 55000L) {
                    binding?.progressTitle?.visibility = View.VISIBLE
                    binding?.progressTravia?.visibility = View.VISIBLE
                    binding?.progressTravia?.let {
                        val trivia = resources.getStringArray(R.array.travia)
                        it.text = trivia.random()
                    }
                } else {
                    binding?.progressTitle?.let { ViewUtils.hide(it) }
                    binding?.progressTravia?.let { ViewUtils.hide(it) }
                }
            } else {
                // A time of exactly 0 ends the wait: the overlay is hidden and the event is
                // logged.
                stopProgress()
                EventLogger.logEvent(requireContext(), "020101002")
            }
        }

        viewModel.lines.observe(viewLifecycleOwner) { lineSchedule ->

            if (viewModel.reloadRequested.value == true) {
                viewModel.reloadRequested.value = false
                viewModel.startProgress()
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    busLineCode?.let { viewModel.getRoute(it) }
                }
            }

            if (!lineSchedule.isNullOrEmpty()) {

                val list: ArrayList<MainGetLineResponseItem> = arrayListOf()
                // Collects departure-0 items only to test whether any exists.
                lineSchedule.filter { it.GUZERGAH_DEPAR_NO == 0 }.map { list.add(it) }

                if (list.size == 0) {
                    // When none exists, an item built from 0 is appended to the very list the
                    // LiveData holds, before it is sorted.
                    lineSchedule.add(MainGetLineResponseItem(0))
                }

                if (lineSchedule.size > 1)
                    lineSchedule.sortBy { it.GUZERGAH_DEPAR_NO }

                // Old colours are removed so that only departures of this list keep a stored
                // colour.
                baseSharedHelper.removeKey("lineColor")

                // Non-zero departures store a colour indexed one below their list position.
                lineSchedule.indices.forEach { index ->
                    val listItem = lineSchedule[index]
                    // Example: a sorted list [0, 1, 2] stores departure 1 with
                    // LineColor.fromIndex(0) and departure 2 with fromIndex(1); departure 0 stores
                    // none.
                    listItem.GUZERGAH_DEPAR_NO?.takeIf { it != 0 }?.let { departure ->
                        val lineColor = LineColor.fromIndex(index - 1)
                        baseSharedHelper.saveLineColor(
                            LineColorModel(lineColor.colorRes, index - 1, departure)
                        )
                    }
                }

                val lineScheduleModel = context?.let {
                    StationAdapter(it, lineSchedule)
                }
                // The spinner adapter and the lines field share the same sorted list instance.
                lines = lineSchedule
                binding?.lineSpinner?.apply {
                    this.viewTreeObserver.addOnPreDrawListener(
                        BuslineDetailPreDrawListener(this@BuslineDetailFragment)
                    )
                    adapter = lineScheduleModel
                }
            }

            // The refresh indicator stops on every emission, empty or not.
            binding?.refreshLayout?.isRefreshing = false

        }

        viewModel.routeResponse.observe(viewLifecycleOwner) { list ->
            stopProgress()
            if (!list.isNullOrEmpty()) {

                val currentLocation = Location("currentLocation")
                val location = viewModel.location
                if (location.value != null) {
                    currentLocation.latitude = location.value?.latitude!!
                    currentLocation.longitude = location.value?.longitude!!
                }

                // Distance is in metres from the user's LatLng to the stop; it stays null when
                // there is no location, and stops without a geolocation keep whatever distance
                // they had.
                for (stop in list) {
                    val geoLocation = stop.DURAKGEOLOC
                    if (geoLocation != null) {
                        val userLatLng = location.value
                        val stopLatLng = LatLng(geoLocation.latitude, geoLocation.longitude)
                        stop.distance = userLatLng?.let {
                            SphericalUtil.computeDistanceBetween(it, stopLatLng)
                        }
                    }
                }

                // Only with a known location, the first stop with the least distance by
                // compareValues is flagged isNearest.
                if (location.value != null) {
                    list.minWithOrNull { first, second ->
                        compareValues(first.distance, second.distance)
                    }?.isNearest = true
                }

                val routeList: ArrayList<DeparModel> = arrayListOf()

                // Groups stops by departure number in order of first appearance: stops with
                // departures [1, 1, 2, 1] give two models, departure 1 with three stops and
                // departure 2 with one, each with its colour from findLineColor.
                list.forEach { stop ->
                    val routeModel = DeparModel()
                    if (routeList.firstOrNull { it.deparNo == stop.GUZERGAHDEPARNO } == null) {
                        routeModel.deparNo = stop.GUZERGAHDEPARNO
                        routeModel.deparColorModel =
                            viewModel.findLineColor(stop.GUZERGAHDEPARNO)
                        val deparArray: ArrayList<MainGetRouteResponseItem> = arrayListOf()
                        for (i in list) {
                            if (i.GUZERGAHDEPARNO == stop.GUZERGAHDEPARNO)
                                deparArray.add(i)
                        }
                        routeModel.deparList.addAll(deparArray)
                        routeList.add(routeModel)
                    }
                }

                // For each stop, the stops with the same stop code on other departures are found;
                // those of lower-numbered departures add their colour (black when it is null) to
                // deparListLeft and raise deparListLeftSize, and higher ones add to deparListRight
                // only when a colour exists.
                routeList.forEach { route ->
                    route.deparList.forEach { item ->
                        val deparArray: ArrayList<MainGetRouteResponseItem> = arrayListOf()
                        for (i in list) {
                            if (i.GUZERGAHDEPARNO != item.GUZERGAHDEPARNO && i.DURAKDURAKKODU == item.DURAKDURAKKODU)
                                deparArray.add(i)
                        }

                        for (departureItem in deparArray) {
                            val departureNo =
                                departureItem.GUZERGAHDEPARNO!!.toInt()
                            val itemGDepar = item.GUZERGAHDEPARNO!!.toInt()
                            val color =
                                viewModel.findLineColor(departureItem.GUZERGAHDEPARNO).color
                            // Example: a stop of departure 2 also served by departures 1 and 3
                            // gets departure 1's colour on the left and departure 3's on the
                            // right.
                            if (departureNo < itemGDepar) {
                                if (color == null)
                                    item.deparListLeft?.add(R.color.black)
                                else {
                                    item.deparListLeft?.add(color)
                                        ?: item.deparListLeft?.add(R.color.black)
                                }
                                item.deparListLeftSize = item.deparListLeftSize + 1
                            } else {
                                color?.let { item.deparListRight?.add(it) }
                            }
                        }
                    }
                }

                // deparLeftMaks becomes the deparListLeftSize of the stop with the longest left
                // list, the earliest such stop on ties.
                for (i in routeList) {
                    var item = i.deparList.firstOrNull()
                    for (deparItem in i.deparList)
                        if (item != null)
                            if (item.deparListLeft!!.size < deparItem.deparListLeft!!.size)
                                item = deparItem
                    i.deparLeftMaks = item?.deparListLeftSize!!
                }

                // The grouped departures are published and the first one is selected.
                viewModel.departures.value = routeList
                viewModel.selectDeparture(0)
            }
            binding?.refreshLayout?.isRefreshing = false
        }

        // The first item's HATID becomes the line id; fragmentState is updated before the schedule
        // and the route are reloaded with it.
        viewModel.altRouteResponse.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                busLineId = it.first().HATID.toString()
                viewModel.fragmentState.value =
                    ArgsData(busLineId, busLineCode, busLineName, screenTitle)
                if (busLineId != null && busLineCode != null) {
                    viewModel.getLinesWithBuslineSchedule(busLineCode!!)
                    viewModel.getRoute(busLineCode!!)
                }
            }
            binding?.refreshLayout?.isRefreshing = false
        }

        viewModel.routeList.observe(viewLifecycleOwner) { model ->
            binding?.refreshLayout?.isRefreshing = false
            // A non-empty route starts the live bus request for busLineId and keeps the model for
            // populateRoutes.
            if (!model.list.isNullOrEmpty()) {
                busLineId?.let {
                    viewModel.getBusRunLive(it)
                }
                routeListModel = model
                catchNetworkException()
            }
            // When shouldShowInfo(1) holds, the help dialog is posted 500 ms later on the main
            // looper, after any earlier post is removed; openDialog marks it as shown.
            if (baseSharedHelper.shouldShowInfo(1)) {
                handler?.let {
                    handlerRunnable?.let { runnable -> it.removeCallbacks(runnable) }
                    handler = null
                    handlerRunnable = null
                }
                handler = Handler(Looper.getMainLooper())
                handlerRunnable = Runnable { openDialog() }
                handler?.postDelayed(handlerRunnable!!, 500)
            }
        }

        // The empty observer only keeps the location LiveData observed while the view lives;
        // routeResponse reads its value directly.
        viewModel.location.observe(viewLifecycleOwner) {
        }

        // This requires both that routeListModel was set by a non-empty routeList and that the
        // live list is non-null. Buses are de-duplicated by arackapıno.
        viewModel.busRunLive.observe(viewLifecycleOwner) { list ->
            binding?.refreshLayout?.isRefreshing = false
            stopProgress()
            populateRoutes(
                routeListModel!!,
                list!!.distinctBy { it.arackapıno } as ArrayList<BusRunLiveResponseItem>
            )
        }

        viewModel.errorMessageResponse.observe(viewLifecycleOwner) {
            onNetworkError(it!!)
        }

        // The title pair swaps with direction: for "A-B", DEPARTURE shows "A" and "B" and any
        // other direction shows "B" and "A".
        viewModel.directionLive.observe(viewLifecycleOwner) {
            val isGoing = it.name == DirectionType.DEPARTURE.name
            val departureTitle =
                if (isGoing) busLineName?.substringBefore("-").toString()
                else busLineName?.substringAfter("-").toString()

            val arrivalTitle =
                if (isGoing) busLineName?.substringAfter("-").toString()
                else busLineName?.substringBefore("-").toString()

            binding?.btnDeparture?.text = departureTitle
            binding?.btnArrival?.text = arrivalTitle
        }

        val favoritesViewModel = favoritesViewModelLazy

        // A matching favourite with a favoriteid turns the heart red and keeps the id; no match,
        // or a match without an id, turns it gray and clears favoriteId.
        favoritesViewModel.sortedFavorites.observe(viewLifecycleOwner) { favorites ->
            favorites!!.find { it.value == busLineId }?.favoriteid?.let {
                favoriteId = it
                binding?.imgFavorite?.setImageResource(R.drawable.ic_favorites_red)
            } ?: run {
                favoriteId = null
                binding?.imgFavorite?.setImageResource(R.drawable.ic_favorites_gray)
            }
        }

        favoritesViewModel.deleteResult.observe(viewLifecycleOwner) {
            when (it) {
                is SearchState.Loading -> {
                    showProgressBar()
                }
                is SearchState.Failure -> {
                    hideProgressBar()
                }
                is SearchState.Success -> {
                    // After a successful delete, this line is no favourite any more (the reload
                    // posts no list when none is left); favorites are reloaded.
                    hideProgressBar()
                    // The gray icon is set at once, before the reloaded favorites arrive.
                    favoriteId = null
                    binding?.imgFavorite?.setImageResource(R.drawable.ic_favorites_gray)
                    favoritesViewModel.getFavorites()
                }
            }
        }

        favoritesViewModel.favoritesStatus.observe(viewLifecycleOwner) {
            when (it) {
                is SearchState.Loading -> {
                    showProgressBar()
                }
                is SearchState.Failure -> {
                    hideProgressBar()
                }
                is SearchState.Success -> {
                    hideProgressBar()
                    // After an add succeeds, favorites are reloaded so sortedFavorites can supply
                    // the new favoriteId.
                    favoritesViewModel.getFavorites()
                }
            }
        }
    }

    /**
     * The direction buttons show the first and last stop names of the model.
     */
    fun populateRoutes(model: RouteListModel, data: ArrayList<BusRunLiveResponseItem>?) {
        binding?.apply {
            btnDeparture.text = model.list?.first()?.DURAKADI
            btnArrival.text = model.list?.last()?.DURAKADI
        }

        // Marks every stop that a live bus is currently passing.
        model.list?.forEachIndexed { li, dl ->
            data?.forEach { gotoStop ->
                if (dl.DURAK_ID == gotoStop.h_GOREV_DURAK_GECIS_DURAKID) {
                    // Each bus whose passing stop id equals the stop's DURAK_ID writes its door
                    // number, time and coordinates to that stop; a later matching bus overwrites
                    // an earlier one.
                    val stop = model.list!![li]
                    stop.isOnBusSTop = gotoStop.arackapıno
                    stop.busColor = R.color.black
                    stop.sistemSaati = gotoStop.son_konum_saati
                    stop.enlem = gotoStop.enlem
                    stop.boylam = gotoStop.boylam
                    // isAround is true whenever the bus has a passing time, since trim never
                    // yields null.
                    stop.isAround = gotoStop.h_GOREV_D_G_GECISZAMANI?.trim() != null
                }
            }
        }

        // Stop taps are handed to ItemClickReference with the stop, its index and any
        // shared-element extras.
        val routeAdapter = RoutesAdapter(
            model.list,
            model.color,
            model.maksLeft
        ) { stop: MainGetRouteResponseItem, index: Int, extras: FragmentNavigator.Extras? ->
            ItemClickReference(this)(stop, index, extras)
        }

        binding?.stopsRecyclerView?.apply {
            // The pre-draw listener starts the postponed enter transition and returns true so
            // drawing goes on.
            viewTreeObserver.addOnPreDrawListener {
                startPostponedEnterTransition()
                true
            }
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            adapter = routeAdapter
        }
    }

    override fun prepareView(savedInstanceState: Bundle?) {

    }

    /**
     * Stops the view model timer as well as hiding the overlay, so getTime observers see no
     * further progress.
     */
    fun stopProgress() {
        getViewModel().stopTimer()
        binding?.progressSearchLayout?.run {
            ViewUtils.hide(this)
        }
    }

    /**
     * Uses the same keys that onCreate reads, so the target screen can read the same line fields.
     */
    private fun lineArgs() = bundleOf(
        "BUSLINE_ID" to busLineId, "BUSLINE_CODE" to busLineCode,
        "BUSLINE_NAME" to busLineName, "SCREEN_TITLE" to screenTitle
    )

    /** The line's map screen, with the line the screen shows. */
    fun openBusLineMoreScreen(fragment: BuslineDetailFragment, args: ArgsData?, notifyMe: Boolean) {
        // Nothing opens when args is null, i.e. before fragmentState has a value.
        if (args != null) fragment.navigateFragment(R.id.busLineMapFragment, mapArgs())
    }

    /** The line map's arguments: a bus of the shown route (its door number) and that route's code. */
    private fun mapArgs() = bundleOf(
        "doorNumber" to routeListModel?.list?.firstNotNullOfOrNull { it.isOnBusSTop }, "stopCode" to null,
        "departureCode" to routeListModel?.list?.firstOrNull()?.gUZERGAHGUZERGAHKODU
    )

    /** The help text of the screen; once shown, it is not posted again on route changes. */
    private fun openDialog() {
        // Marked before the dialog shows, so later routeList emissions do not queue it again.
        baseSharedHelper.markInfoShown(1)
        showDialog(getString(R.string.busline_detail_help))
    }

    private fun openScheduleScreen(id: String, code: String) =
        navigateFragment(R.id.buslineScheduleFragment2, lineArgs())

    /**
     * Passes the line code with a fixed announcement type and a localized title.
     */
    private fun openAnnouncementScreen(code: String) = navigateFragment(
        R.id.announcementsDialogFragment, bundleOf(
            "code" to code, "ANNOUNCEMENT_TYPE" to "BUS_LINE_ANNOUNCEMENT",
            "SCREEN_TITLE" to getString(R.string.bus_announcement_label_name)
        )
    )

    /**
     * The target screen gets no arguments.
     */
    private fun openTelleNoScreen(code: String) = navigateFragment(R.id.telleNoFragment)
}
