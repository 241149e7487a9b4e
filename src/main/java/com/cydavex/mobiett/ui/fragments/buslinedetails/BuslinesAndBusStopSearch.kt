/*
 * Runs a debounced search over bus lines and bus stops and shows the results, the saved search
 * history and a section of favorite stops and lines, then opens a detail screen for a picked item
 * or hands it back to the caller. Typed text waits 700 ms in a coroutine, is turned into a
 * wildcard pattern and sent to buslineSearch, and the lineListStateLiveData observer filters,
 * sorts and binds the rows. FavoritesVM state marks rows with their favoriteId, and every add or
 * delete reloads the favorites, whose observer rebuilds the history and the favorites section. The
 * FROM_PAGE argument picks the mode, and the timer LiveData drives the progress layout.
 */
package com.cydavex.mobiett.ui.fragments.buslinedetails

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs2.EventLogger
import app.base.BaseFragment
import app.busline.BuslineCodeComparator
import app.busline.BuslineNameComparator
import app.busline.BuslineSearchAdapter
import app.busline.BuslineSearchFavoriteAction
import app.busline.BuslineSearchItemComparator
import app.busline.BuslineSearchItemClickRef
import app.busline.SearchItemClickHandler
import app.busline.FavoriteToggleHandler
import app.busline.FragmentPreDrawListener
import app.busline.BuslineSearchTrackAction

import app.base.BaseActivity
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesVM
import com.cydavex.otobusumnerede.R
import config.AppConfig
import app.binding.BaseSearchBinding
import extensions.data
import extensions.fixTurkishChars
import extensions.hide
import extensions.setClickAction as onClick
import extensions.show
import app.favorites.FavoritesAdapter
import java.util.Locale
import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.utils.NotificationStore as PreferenceHelper
import state.SearchState
import toolbar.ToolbarProperties
import viewmodel.ViewModelFactories as ViewModelProviderHelper

/**
 * Otobüs hattı ve durak arama ekranı. Favoriler sayfasından açıldığında
 * favorilerde bulunan hat ve duraklar sonuçlarda gösterilmez.
 */
class BuslinesAndBusStopSearch : BaseFragment<BaseSearchBinding, BuslinesAndBusStopSearchVM>() {

    /**
     * Assigned only when a search returns rows. The favorite observers read it only while
     * favoritesList is visible, and that list is made visible in the same block that assigns this
     * adapter.
     */
    private lateinit var searchRowAdapter: BuslineSearchAdapter
    /**
     * Together with pendingKeyboardRunnable, holds the delayed keyboard request from onStartHelper
     * so it can be cancelled on restart or in onDestroy.
     */
    private var handler: Handler? = null
    private var pendingKeyboardRunnable: Runnable? = null
    /**
     * Replaced in prepareView by the FROM_PAGE argument. Bundle.getString gives null when the key
     * or the arguments are missing, so the default is lost and the screen runs in non-favorites
     * mode.
     */
    private var fromPage: String? = "MainScreen"
    /**
     * The raw query text, set only after the debounce delay has passed. The code and name
     * comparators use it to rank results against what the user typed.
     */
    private var searchPrefix: String = ""

    /**
     * The JVM name keeps this property's getter from clashing with the overridden getViewModel()
     * function, which would otherwise have the same JVM signature.
     */
    @get:JvmName("screenViewModel")
    private val viewModel: BuslinesAndBusStopSearchVM by lazy {
        val owner = requireActivity()
        activity?.intent?.extras
        // The fragment itself is the owner, so the ViewModel lives as long as this screen.
        ViewModelProvider(this, ViewModelProviderHelper.create(owner, defaultViewModelProviderFactory))
            .get(BuslinesAndBusStopSearchVM::class.java)
    }

    override fun getViewModel() = viewModel

    /**
     * Scoped to this fragment, so it is a separate FavoritesVM instance from any other screen's.
     * Its sortedFavorites value is read all over the file to hide or mark favorite rows.
     */
    val favoritesViewModel: FavoritesVM by lazy {
        val owner = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelProviderHelper.create(owner, defaultViewModelProviderFactory))
            .get(FavoritesVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment creation, before prepareView and subscribe run.
        viewModel.getLoginData(requireContext())
    }

    /**
     * Kullanıcı bilgilerini ister, arama geçmişini veya favorileri yükler,
     * ekran modunu okur ve arama alanını hazırlar.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        // A user-info request is made only when a non-blank phone number is stored.
        val phoneNumber = PreferenceHelper.getString(requireContext(), "phone_number", "")!!
        if (phoneNumber.isNotEmpty() && phoneNumber.isNotBlank())
            viewModel.getUserInformation(phoneNumber)

        // On the first load, a logged-in user gets the favorites fetched first, and the
        // sortedFavorites observer then draws the history with favorite marks. Without a token the
        // history is drawn at once with no favorite data.
        if (!isLoadedBefore) {
            if (!AppConfig.loginToken.isNullOrEmpty()) {
                favoritesViewModel.getFavorites()
            } else {
                historySearchList()
            }
        }

        try {
            fromPage = arguments?.getString("FROM_PAGE")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Tapping the map-point area only moves focus to the search field.
        binding?.mapPointLayout?.onClick {
            binding?.searchView?.requestFocus()
        }

        // The SearchView's built-in clear button is looked up so it can be shown while text exists
        // and hidden when the query is empty.
        val cancelView = binding?.searchView?.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)

        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Main dispatcher, so the debounced block can touch views and viewModel directly. Each
            // keystroke cancels searchJob, so only text left unchanged for 700 ms reaches
            // buslineSearch.
            private val coroutineScope = CoroutineScope(Dispatchers.Main)
            private var searchJob: Job? = null

            override fun onQueryTextChange(newText: String?): Boolean {
                cancelView?.visibility = View.VISIBLE
                searchJob?.cancel()
                newText?.let { query ->
                    if (query.isEmpty()) {
                        resetSearchViews()
                        cancelView?.hide()
                    } else {
                        searchJob = coroutineScope.launch {
                            delay(700)
                            // Set after the delay, so the comparators rank against the query that
                            // was actually searched.
                            searchPrefix = query
                            val processedText = query.fixTurkishChars()
                            var generatedPrefix = ""

                            // Rakam ve harf gruplarının her birinin sonuna joker karakter eklenir
                            "([0-9]+)|([a-zçğıöşü]+)|([A-ZÇĞİÖŞÜ]+)".toRegex().findAll(processedText.replace("-", ""))
                                .forEach { generatedPrefix += "${it.value}%" }

                            generatedPrefix = generatedPrefix.uppercase()
                            // A length of 2 means one single-character group plus "%". Example:
                            // "7" gives "7%", so the plain processed text "7" is sent instead.
                            // That text keeps its hyphens and original case.
                            if (generatedPrefix.length == 2) {
                                generatedPrefix = processedText
                            }

                            viewModel.buslineSearch(generatedPrefix)
                        }
                        // Returning Unit keeps a launched search from falling through to the ?:
                        // run block below.
                        Unit
                    }
                } ?: run {
                    cancelView?.hide()
                    resetSearchViews()
                }
                // Returning false leaves the SearchView's default handling in place.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean = false
        })

        binding?.searchButton?.onClick {
            // Clears the stored search key and hides the history layout.
            baseSharedHelper.removeKey("BusLinesAndBusStopSearch")
            binding?.lineSearchLayout?.hide()
        }
    }

    /** Arama, favori, kullanıcı bilgisi ve zamanlayıcı verileri için observer'lar eklenir. */
    override fun subscribe() {
        viewModel.authenticationStateLiveData.observe(viewLifecycleOwner) { response ->
            response?.apply {
                // Stores the access token from each authentication response.
                PreferenceHelper.setAppToken(requireContext(), this.access_token)
            }
        }
        viewModel.lineListStateLiveData.observe(viewLifecycleOwner) { state ->
            if (state is SearchState.Loading) {
                // While a search runs, history and favorites are hidden and progress starts. The
                // timer observer in this method reacts to that progress.
                binding?.lineSearchLayout?.hide()
                binding?.filterLayout?.hide()
                viewModel.startProgress()
            } else if (state is SearchState.Failure) {
                stopProgress()
            } else if (state is SearchState.Success) {
                stopProgress()
                if (!state.data.isNullOrEmpty()) {
                    // Rows whose node or code is null are dropped too, because contains gives null
                    // there, not false. Codes with a hyphen are excluded.
                    state.data?.filter { it.node?.code?.contains("-") == false }?.takeIf { it.isNotEmpty() }?.let { filteredList ->
                        val sortedList = filteredList.sortedWith(BuslineCodeComparator(this.searchPrefix))
                            .sortedWith(BuslineNameComparator(this.searchPrefix))

                        if (sortedList.isNotEmpty()) {
                            val sortedListList = sortedList.sortedWith(BuslineSearchItemComparator<BuslineSearchItem>()).toCollection(ArrayList())
                            binding?.favoritesList?.visibility = View.VISIBLE
                            // Opened from the favorites page, results leave out lines and stops
                            // that are already favorites, and rows use the selection-style click
                            // handler.
                            searchRowAdapter = if (fromPage == "FAVORITES") {
                                val excludedFavoriteIds = favoritesViewModel.sortedFavorites.value?.map { it.value }

                                val displayList = if (!excludedFavoriteIds.isNullOrEmpty()) {
                                    sortedListList.filterNot { it.node?.id in excludedFavoriteIds }
                                } else {
                                    sortedListList
                                }

                                BuslineSearchAdapter(displayList.data(), SearchItemClickHandler(this), true)
                            } else {
                                var displayList = sortedListList
                                // Otherwise favorites stay in the list and get their favoriteId
                                // set. For each favorite, find marks only the first row with the
                                // same node id. Nothing is marked when favorites were never
                                // loaded.
                                favoritesViewModel.sortedFavorites.value?.let { favorites ->
                                    val favoriteIds = favorites.map { it.value }
                                    displayList = if (isFavoritesMode() && favoriteIds.isNotEmpty()) {
                                        displayList.filterNot { it.node?.id in favoriteIds }.data()
                                    } else {
                                        favorites.forEach { favorite ->
                                            displayList.find { it.node?.id == favorite.value }?.favoriteId = favorite.favoriteid
                                        }
                                        displayList
                                    }
                                }
                                BuslineSearchAdapter(displayList, BuslineSearchItemClickRef(this), false).apply {
                                    itemSelectedListener = BuslineSearchFavoriteAction(this@BuslinesAndBusStopSearch)
                                }
                            }

                            // The pre-draw listener is registered before the adapter is swapped,
                            // so it sees the first draw of the new rows.
                            binding?.let { b ->
                                b.favoritesList.viewTreeObserver.addOnPreDrawListener(FragmentPreDrawListener(this, 0))

                                b.favoritesList.apply {
                                    layoutManager = LinearLayoutManager(requireContext())
                                    itemAnimator = DefaultItemAnimator()
                                    adapter = searchRowAdapter
                                }
                            }
                            // Returning Unit stops the elvis fallback below from also showing the
                            // history.
                            Unit
                        } else {
                            binding?.apply {
                                lineSearchLayout.show()

                                if (!isFavoritesMode())
                                    filterLayout.show()
                            }
                        }
                    } ?: binding?.apply {
                        lineSearchLayout.show()

                        if (!isFavoritesMode())
                            filterLayout.show()
                    }
                }
            }
        }
        // Any change to the favorites rebuilds both the history marks and the favorites section.
        favoritesViewModel.sortedFavorites.observe(viewLifecycleOwner) {
            historySearchList()
            updateFavoritesSection()
        }
        favoritesViewModel.deleteResult.observe(viewLifecycleOwner) { state ->
            if (state is SearchState.Loading) {
                showProgressBar()
            } else if (state is SearchState.Failure) {
                hideProgressBar()
            } else if (state is SearchState.Success) {
                hideProgressBar()

                // On success the data is the deleted favorite id. Matching rows lose their mark,
                // then the favorites are reloaded, which rebuilds the history through the
                // sortedFavorites observer.
                if (!state.data.isNullOrEmpty()) {
                    if (binding?.favoritesList?.isVisible == true) {
                        val itemValue = state.data

                        searchRowAdapter.items.find { it.favoriteId == itemValue }?.apply {
                            favoriteId = null
                        }

                        searchRowAdapter.notifyDataSetChanged()
                    }

                    // Reload favorite list
                    favoritesViewModel.getFavorites()
                }
            }
        }
        favoritesViewModel.favoritesStatus.observe(viewLifecycleOwner) { state ->
            if (state is SearchState.Loading) {
                showProgressBar()
            } else if (state is SearchState.Failure) {
                hideProgressBar()
            } else if (state is SearchState.Success) {
                hideProgressBar()

                if (!state.data.isNullOrEmpty()) {
                    if (binding?.favoritesList?.isVisible == true) {
                        // Only the first returned favorite is applied. If no visible row has its
                        // node id, return@let skips the redraw, but the reload below still runs.
                        state.data?.firstOrNull()?.let { fav ->
                            // UI güncelleme
                            searchRowAdapter.items.find { it.node?.id == fav.value }?.apply { favoriteId = fav.favoriteid }
                                ?: return@let
                            searchRowAdapter.notifyDataSetChanged()
                        }
                    }

                    // Reload favorite list
                    favoritesViewModel.getFavorites()
                }
            }
        }
        viewModel.userInformationResponse.observe(viewLifecycleOwner) { userInfoList ->
            if (!userInfoList.isNullOrEmpty()) {
                // Entries with a deleteddate are skipped. If several named entries remain, the
                // last one sets the toolbar title.
                userInfoList.filter { it.deleteddate == null }.forEach { info: UserInfoItem ->
                    if(info.name !=null){
                        var formattedName = info.name.toString()
                        if (formattedName.isNotEmpty()) {
                            // Only the first character is uppercased, with Locale.ROOT. Example:
                            // "ayşe" becomes "Ayşe", while a leading "i" becomes "I", not the
                            // Turkish dotted capital.
                            formattedName = formattedName[0].toString().uppercase(Locale.ROOT) + formattedName.substring(1)
                        }

                        if (formattedName != "") {
                            val updatedTitle = getString(R.string.home_name_label) + ", " + formattedName + "!"
                            val toolbarProperty = ToolbarProperties(titleString = updatedTitle, pageType = null)
                            (activity as BaseActivity<*, *>).applyToolbarProperties(toolbarProperty)
                        }
                    }
                }

                // The keyboard opens after any non-empty user-info response, even when no title
                // was set. The !! throws if the binding is already gone.
                val searchText = binding?.searchView!!.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                showKeyboard(searchText, requireContext())
            }
        }
        viewModel.getTime().observe(viewLifecycleOwner) { isTimerChange ->
            if (isTimerChange == null || isTimerChange != 0L) {
                binding?.searchView?.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.text
                    ?.takeIf { it.length > 1 }?.let {
                        binding?.currentLocationLayout?.show()
                        binding?.favoritesList?.hide()

                        // Up to 55000 the header shows a random line from the string array. Past
                        // that, the header is hidden but the progress layout stays.
                        if (isTimerChange!! <= 55000L) {
                            binding?.headerTitle?.show()
                            binding?.headerSubtitle?.show()
                            binding?.headerSubtitle?.text = resources.getStringArray(R.array.travia).random()
                            // Returning Unit keeps the elvis fallback below from hiding the
                            // progress layout again.
                            Unit
                        } else {
                            binding?.headerTitle?.hide()
                            binding?.headerSubtitle?.hide()
                        }
                    } ?: binding?.let {
                        it.currentLocationLayout.hide()
                        it.favoritesList.hide()
                    }
            } else {
                viewModel.stopTimer()
                EventLogger.logEvent(requireContext(), "020901001")
            }
        }
    }

    /** Kayıtlı arama geçmişini favorilerle eşleyip geçmiş listesinde gösterir. */
    fun historySearchList() {
        // Null history means nothing is redrawn at all. An empty history hides the history layout
        // further down.
        var newList = baseSharedHelper.getBusLineSearchHistory()?.toList()
        val cacheFavValue =
            favoritesViewModel.sortedFavorites.value?.takeIf { !it.isNullOrEmpty() }?.map { it.value }

        // In favorites mode, history items that are already favorites are hidden.
        if (isFavoritesMode() && cacheFavValue?.isNotEmpty() == true)
            newList = newList?.filterNot { searchItem -> cacheFavValue.contains(searchItem.node?.id) }

        newList?.let { historyItems ->
            val favItem = favoritesViewModel.sortedFavorites.value
            // Every history item's favoriteId is overwritten, so items no longer in favorites go
            // back to null. This step is skipped when no favorites are loaded.
            if (!favItem.isNullOrEmpty()) {
                historyItems.forEach { searchItem ->
                    searchItem.favoriteId = favItem.find { favoriteItem -> favoriteItem.value == searchItem.node?.id }?.favoriteid
                }
            }

            historyItems.data().takeIf { it.isNotEmpty() }?.let { notEmptyList ->
                binding?.let { b ->
                    if (!b.favoritesList.isVisible) {
                        binding?.lineSearchLayout?.show()
                    }

                    // History taps always navigate through clickHandler, whatever the mode, and
                    // ignore the position and the transition extras.
                    val sharedHelperItemClick: (BuslineSearchItem, Int, FragmentNavigator.Extras) -> Unit = { it, _, _ ->
                        clickHandler(it)
                    }
                    val adapter = BuslineSearchAdapter(notEmptyList, sharedHelperItemClick, isFavoritesMode())
                    adapter.itemSelectedListener = FavoriteToggleHandler(b, this)

                    b.historyList.viewTreeObserver.addOnPreDrawListener(FragmentPreDrawListener(this, 0))
                    b.historyList.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        itemAnimator = DefaultItemAnimator()
                        this.adapter = adapter
                    }
                    // Returning the binding keeps the elvis below from hiding the history layout
                    // after a successful bind.
                    b
                }
            } ?: binding?.lineSearchLayout?.hide()
        }
    }

    /** Favoriler sayfasından açılmadıysa durak ve hat favorilerini favoriler bölümünde gösterir, yoksa bölümü gizler. */
    fun updateFavoritesSection() {
        // In favorites mode the section is left untouched. When favorites were never loaded,
        // nothing changes either.
        if (!isFavoritesMode()) {
            favoritesViewModel.sortedFavorites.value?.let { favorites ->
                binding?.let {
                    // Only favorites of type "stop" or "line" are listed. When none are left, the
                    // whole section is hidden.
                    val recentFavorites = favorites.filter { favoriteItem -> favoriteItem.type in listOf("stop", "line") }
                        .takeIf { list -> list.isNotEmpty() }
                    val headerText = it.recentSearchTitle
                    val favoritesContainer = it.filterLayout

                    recentFavorites?.let { list ->
                        if (!it.favoritesList.isVisible) {
                            favoritesContainer.show()
                            headerText.show()
                        }
                        // Deleting needs a login token. A delete request ends in the deleteResult
                        // observer, which reloads the favorites.
                        val favoritesAdapter = FavoritesAdapter(list.data()) { favoriteId ->
                            if (!AppConfig.loginToken.isNullOrEmpty()) {
                                favoritesViewModel.deleteFavorite(favoriteId)
                            }
                        }
                        // Edit mode is always on, so rows in this section show the delete action.
                        favoritesAdapter.editMode = true
                        it.resultsList.adapter = favoritesAdapter
                        Unit
                    } ?: run {
                        favoritesContainer.hide()
                        headerText.hide()
                    }
                }
            }
        }
    }

    /**
     * The outcome comes back through the favoritesStatus observer, which marks the matching row
     * and reloads the favorites.
     */
    fun addToFavorites(item: BuslineSearchItem) = favoritesViewModel.addSearchItemToFavorites(item)

    /** Seçilen hat/durağı üst ekrana geri döndürür. */
    fun returnSelectedItem(data: BuslineSearchItem?) {
        // The caller reads the item from the "requestKey" result under "bundleKey". Going back
        // right away closes this screen.
        setFragmentResult("requestKey", bundleOf("bundleKey" to data))
        requireActivity().onBackPressed()
    }

    /**
     * Seçilen hat ya da durağın detay ekranına geçer.
     * @param data Seçilen nesne.
     **/
    fun clickHandler(data: BuslineSearchItem) {
        // Only the types "BusStop" and "BusLine" navigate. Any other type is ignored.
        when (data.type) {
            "BusStop" -> {
                val action =
                    findNavController().run {
                        // Navigating from another destination would use an action that destination
                        // may not define, so the method returns early instead. This also blocks
                        // double taps once navigation has started.
                        if (currentDestination?.id != R.id.buslinesAndBusStopSearch)
                            null
                        else R.id.action_buslinesAndBusStopSearch_to_metrobusStopDetailFragment
                    }
                        ?: return
                // The stop screen gets the name, code and direction. The line branch below sends
                // the id instead of the direction.
                val bundle = Bundle().apply {
                    putString("BUSLINE_NAME", data.node?.name)
                    putString("BUSLINE_CODE", data.node?.code)
                    putString("BUSLINE_DIRECTION", data.node?.directionDescription)
                    putString("SCREEN_TITLE", getString(R.string.bus_stop_detail_title))
                }

                navigateFragment(action, bundle, null)
            }
            "BusLine" -> {
                val action =
                    findNavController().run {
                        if (currentDestination?.id != R.id.buslinesAndBusStopSearch)
                            null
                        else R.id.action_buslinesAndBusStopSearch_to_buslineDetailFragment
                    }
                        ?: return
                val bundle = Bundle().apply {
                    putString("BUSLINE_ID", data.node?.id)
                    putString("BUSLINE_NAME", data.node?.name)
                    putString("BUSLINE_CODE", data.node?.code)
                    putString("SCREEN_TITLE", getString(R.string.bus_stop_detail_label_name))
                }
                navigateFragment(action, bundle, null)
            }
            else -> {}
        }
    }

    /** Kısa bir gecikmeyle arama alanında klavyeyi açar. */
    override fun onStartHelper() {
        // A keyboard request still pending from an earlier start is cancelled first, so only one
        // runs.
        if (handler != null) {
            if (pendingKeyboardRunnable != null) {
                handler?.removeCallbacks(pendingKeyboardRunnable!!)
            }
            handler = null
            pendingKeyboardRunnable = null
        }

        pendingKeyboardRunnable = Runnable {
            // The view may be gone when the 100 ms delay ends, so the binding is checked again
            // before the field is looked up.
            if (binding != null && binding?.searchView != null) {
                val searchText = binding?.searchView!!.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                showKeyboard(searchText, requireContext())
            }
        }

        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(pendingKeyboardRunnable!!, 100)
    }

    /** Bekleyen klavye açma işlemini iptal eder. */
    override fun onDestroy() {
        // The pending keyboard request is removed before super.onDestroy, so it cannot run against
        // a destroyed fragment.
        if (pendingKeyboardRunnable != null) {
            handler?.removeCallbacks(pendingKeyboardRunnable!!)
        }

        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Stops the timer so progress updates do not continue while the screen is not visible.
        stopProgress()
    }

    /** Ekranın favoriler sayfasından açılıp açılmadığını döndürür. */
    fun isFavoritesMode(): Boolean = fromPage == "FAVORITES"

    /** Araç çubuğu özelliklerini döndürür. */
    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(
            titleRes = R.string.home_name_label,
            pageType = null
        )
    }

    /** Zamanlayıcıyı durdurur ve arama ilerleme göstergesini gizler. */
    fun stopProgress() {
        viewModel.stopTimer()

        // currentLocationLayout serves as the search progress view here: the timer observer shows
        // it and this hides it.
        binding?.currentLocationLayout?.hide()
    }

    /** Fragment'ın layout kaynağını döndürür. */
    override fun getLayoutId(): Int {
        return R.layout.fragment_busline_and_bus_stop
    }

    /** Arama sonuçlarını gizleyip geçmişi ve favorileri yeniden gösterir. */
    fun resetSearchViews() {
        // Search results and progress are hidden before history and favorites are redrawn, because
        // both redraws check whether favoritesList is visible.
        binding?.currentLocationLayout?.hide()
        binding?.favoritesList?.hide()
        historySearchList()
        updateFavoritesSection()
    }

    /** Favori işlemi için giriş yapılması gerektiğini bildiren uyarıyı gösterir. */
    fun showLoginRequiredDialog() {
        showDialog(
            getString(R.string.favori_alert_unlogin_error_message),
            getString(R.string.common_warning),
            BuslineSearchTrackAction(this),
            getString(R.string.login_low)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
