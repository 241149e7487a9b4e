/*
 * Runs a search screen for picking a trip endpoint. It shows search history saved in shared
 * preferences, the signed-in user's favorites as a horizontal row, and live stop and POI results
 * from the view model. prepareView sets up the views, click handlers and first loads, and
 * subscribe attaches LiveData observers that rebuild each list as data arrives. Each time the
 * favorites list emits, the history list is rebuilt so every history item's favoriteId matches a
 * current favorite. A countdown from the view model swaps in a waiting container, and
 * stopProgress, which onStop also runs, ends it and reveals the results.
 */
package com.cydavex.mobiett.ui.fragments.telleno

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesVM
import com.cydavex.otobusumnerede.R
import config.AppConfig
import app.binding.SearchListBinding
import app.dialogs2.ClickDispatcher
import enums.DirectionType
import enums.FavoriteType
import enums.ScreenType
import app.dialogs2.EventLogger
import extensions.distinctByType
import extensions.hide
import extensions.show
import app.telleno.FavoriteClickHandler
import app.telleno.FavoriteDeleteHandler
import app.telleno.FavoriteSelectedCallback
import app.telleno.HistorySearchAdapter
import app.base.BaseFragment as TelleNoSearchBaseFragment
import app.telleno.ListItemClickReference
import app.telleno.NavigateBackCallback
import app.telleno.PoiAdapter
import app.telleno.SearchTelleNoAdapter
import app.telleno.SearchItemClickHandler
import app.telleno.SearchQueryListener
import app.telleno.SearchSelectionViewModel
import app.telleno.UserInfoCoroutine
import state.SearchState
import app.utils.NotificationStore
import toolbar.ToolbarVisibility as ToolbarNavigation
import toolbar.ToolbarProperties
import viewmodel.ViewModelFactories as ViewModelFactoryHelper

class TelleNoSearchFragment : TelleNoSearchBaseFragment<SearchListBinding, TelleNoSearchFragmentVM>() {

    /**
     * The handler and runnable are kept together so onDestroy, or a later prepareView, can cancel
     * the delayed keyboard request before it runs.
     */
    private var searchHandler: Handler? = null
    private var searchRunnable: Runnable? = null

    private val viewModelLazy: Lazy<TelleNoSearchFragmentVM> = lazy {
        ViewModelFactoryHelper.create(requireActivity(), defaultViewModelProviderFactory)
            .let { factory ->
                activity?.intent?.extras
                // The provider is scoped to this fragment, so this view model lives as long as the
                // fragment and not the activity.
                ViewModelProvider(this, factory).get(TelleNoSearchFragmentVM::class.java)
            }
    }
    @get:JvmName("viewModelValue")
    val viewModel: TelleNoSearchFragmentVM get() = viewModelLazy.value
    override fun getViewModel() = viewModel

    /**
     * This view model is activity-scoped, so other fragments in the same activity get the same
     * SearchSelectionViewModel instance.
     */
    private val sharedVMLazy: Lazy<SearchSelectionViewModel> = activityViewModels()

    val sharedVM: SearchSelectionViewModel get() = sharedVMLazy.value

    /**
     * Holds the DIRECTION_TYPE argument read in prepareView; navigateToSelectFromMap forwards it
     * unchanged, including when it is null.
     */
    var directionType: String? = null

    private val favoritesVMLazy: Lazy<FavoritesVM> = lazy {
        ViewModelFactoryHelper.create(requireActivity(), defaultViewModelProviderFactory)
            .let { factory ->
                activity?.intent?.extras
                ViewModelProvider(this, factory).get(FavoritesVM::class.java)
            }
    }
    val favoritesVM: FavoritesVM get() = favoritesVMLazy.value

    /**
     * Starts true. It is cleared only on the signed-in path, so a signed-out user's history is
     * reloaded on every prepareView, while a signed-in user's favorites are fetched once per
     * fragment instance.
     */
    private var shouldLoadHistory = true

    /**
     * Navigation proceeds if any one of the requested permissions is granted, for example coarse
     * location without fine. If all are denied, nothing happens.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permission ->
        if (permission.values.any { it }) {
            navigateToSelectFromMap()
        }
    }

    /**
     * Handles results the same way as permissionLauncher: any granted permission leads to map
     * selection.
     */
    val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permission ->
        if (permission.values.any { it }) {
            navigateToSelectFromMap()
        }
    }


    fun historySearchList() {
        // Returns null when nothing is stored under "TelleNoSearch", in which case the history
        // section is left untouched.
        val historyList = baseSharedHelper.prefs.getString("TelleNoSearch", null)?.let { baseSharedHelper.gson.fromJson<ArrayList<SearchItem>>(it, object : com.google.gson.reflect.TypeToken<ArrayList<SearchItem>>() {}.type) }
        // Reads the current snapshot only, so if favorites have not loaded yet, no ids are matched
        // here. The sortedFavorites observer calls this method again once they arrive.
        val favoritesResponse = favoritesVM.sortedFavorites.value

        // Favorite ids are only refreshed when there are favorites to match against
        val updatedList = historyList?.onEach { item ->
            if (!favoritesResponse.isNullOrEmpty()) {
                // Matches a favorite whose value equals the item's stopId. If favorites exist but
                // none match, favoriteId is reset to null. If there are no favorites at all, the
                // id stored in preferences is kept.
                item.favoriteId = favoritesResponse.firstOrNull { it.value == item.stopId }?.favoriteid
            }
        }

        updatedList?.let { list ->
            binding?.apply {
                clBuses.visibility = View.VISIBLE
                val searchItemClickHandler = SearchItemClickHandler(this@TelleNoSearchFragment)
                val adapter = HistorySearchAdapter(list, searchItemClickHandler).apply {
                    onItemSelect = FavoriteClickHandler(this@TelleNoSearchFragment)
                }

                rvStops.apply {
                    // Returning true lets the pending frame draw; the postponed enter transition
                    // is started once the list is about to draw.
                    viewTreeObserver.addOnPreDrawListener {
                        startPostponedEnterTransition()
                        true
                    }

                    layoutManager = LinearLayoutManager(requireContext())
                    itemAnimator = DefaultItemAnimator()
                    this.adapter = adapter
                }
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_search_how_to_go_fragment
    override fun prepareView(savedInstanceState: Bundle?) {

        // The stored phone number acts as the user id. The user-info request is sent only when it
        // is non-blank, and a failure is reported to Crashlytics instead of breaking screen setup.
        val userId = NotificationStore.getString(requireContext(), "phone_number", "")!!
        if (userId.isNotEmpty() && userId.isNotBlank()) {
            try {
                viewModel.sendRequest(viewModel.userInfoList, showLoading = false, transaction = UserInfoCoroutine(viewModel, userId, null))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        if (shouldLoadHistory) {
            // Signed-out users get history straight away and no favorites row. Signed-in users get
            // history later, from the sortedFavorites observer, after getFavorites returns.
            if (AppConfig.loginToken.isNullOrEmpty()) {
                historySearchList()
                binding?.rvWorkers?.hide()
            } else {
                binding?.rvWorkers?.visibility = View.VISIBLE
                favoritesVM.getFavorites()
                shouldLoadHistory = false
            }
        }
        try {
            // Without a safe call, the let still runs when the argument is missing, so
            // directionType becomes null.
            arguments?.getString("DIRECTION_TYPE").let { directionType = it }
            binding?.apply {
                // ARRIVAL gets a red icon and the destination prompt, and DEPARTURE gets a blue
                // icon and the origin prompt. Any other value, including null, leaves the layout
                // defaults.
                if (directionType == DirectionType.ARRIVAL.name) {
                    closeIcon.setColorFilter(resources.getColor(R.color.text_red))
                    warning.text =
                        resources.getString(R.string.how_to_go_where_do_you_want_to_go)
                } else if (directionType == DirectionType.DEPARTURE.name) {
                    closeIcon.setColorFilter(resources.getColor(R.color.main_blue))
                    warning.text = resources.getString(R.string.how_to_go_your_location)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding?.apply {
            clMetrobus.setOnClickListener {
                // Clears the query text without submitting it.
                searchView.setQuery("", false)
            }
            clStops.setOnClickListener {
                navigateToSelectFromMap()
            }
            btnBottom.setOnClickListener {
                navigateFragment(R.id.action_searchTelleNoFragment_to_qrReaderFragment)
            }
            val closeButton = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            searchView.setOnQueryTextListener(
                SearchQueryListener(
                    closeButton,
                    this@TelleNoSearchFragment,
                    this
                )
            )

            clRings.setOnClickListener {
                showLocationSelectionDialog(
                    activity = requireActivity(),
                    permissionLauncher = permissionLauncher,
                    locationSettingsLauncher = locationSettingsLauncher
                )
            }
        }


        val searchEditText = binding?.searchView?.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
        searchEditText?.apply {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
            textSize = 14f
        }


        // If an earlier prepareView already created a handler, its pending keyboard runnable is
        // cancelled before a new one is posted. On the first call the handler is null, so the safe
        // call skips the line.
        searchHandler?.removeCallbacks(searchRunnable ?: return)
        searchHandler = null
        searchRunnable = null

        // Create a new Handler and add the new callback
        searchHandler = Handler(Looper.getMainLooper())
        searchRunnable = Runnable {
            val searchEditText =
                binding?.searchView?.findViewById<EditText>(androidx.appcompat.R.id.search_src_text) ?: return@Runnable
            showKeyboard(searchEditText, requireContext())
        }
        // Focus and the keyboard are requested 500 ms after setup so the search field is laid out
        // and attached before showKeyboard runs; onDestroy removes this callback, and a run after
        // the view is gone does nothing.
        searchHandler?.postDelayed(searchRunnable ?: return, 500)

    }


    override fun subscribe() {
        viewModel.userInfoList.observe(viewLifecycleOwner) { testData2 ->
            if (testData2.isNullOrEmpty()) {
                return@observe
            }
            val activeItems = testData2
                .filter { it.deleteddate == null }

            if (activeItems.isNotEmpty()) {
                val list: ArrayList<UserInfoItem> = ArrayList(activeItems)
                val rating = list[0]

            }
        }
        // Tracing remainTime: 0 ends the wait through stopProgress and logs an event. 60000 shows
        // the waiting container with the header and description hidden. 30000, which is at most
        // 55000, also shows the header with a random entry from the string array.
        viewModel.getTime().observe(viewLifecycleOwner) { remainTime ->
            if (remainTime == 0L) {
                stopProgress()
                EventLogger.logEvent(requireContext(), "021001001")
            } else {
                binding?.apply {
                    container.visibility = View.VISIBLE
                    rvWorkers2.hide()
                    clWorkers.hide()
                    clBuses.hide()
                    if (remainTime!! <= 55000) {
                        descriptionText.visibility = View.VISIBLE
                        headerText.visibility = View.VISIBLE
                        headerText.text =
                            resources.getStringArray(R.array.travia).random()
                    } else {
                        descriptionText.hide()
                        headerText.hide()
                    }
                }
            }
        }

        // Stops come first in the list, then POIs. A null part is skipped, and an empty combined
        // list leaves the results list as it was.
        viewModel.searchResult.observe(viewLifecycleOwner) { testData2 ->
            testData2?.let { searchList ->
                stopProgress()
                // Eklenen boş liste
                val searchItemList = mutableListOf<SearchItem>()

                // Stop ve POI'leri ekle
                searchList.stops?.let { searchItemList.addAll(it) }
                searchList.pois?.let { searchItemList.addAll(it) }

                // Eğer liste boş değilse
                if (searchItemList.isNotEmpty()) {
                    val search11 = searchItemList.filterNot { it.stopId?.contains("-") == true }
                    val listener = ListItemClickReference(this@TelleNoSearchFragment)
                    // The adapter gets a copy of the combined list, and its favorite action goes
                    // through FavoriteDeleteHandler.
                    val adapter = SearchTelleNoAdapter(ArrayList(searchItemList), listener).apply {
                        onItemSelect = FavoriteDeleteHandler(this@TelleNoSearchFragment)
                    }
                    binding?.rvWorkers2?.apply {
                        viewTreeObserver.addOnPreDrawListener {
                            startPostponedEnterTransition()
                            true
                        }
                        layoutManager = LinearLayoutManager(requireContext())
                        itemAnimator = DefaultItemAnimator()
                        this.adapter = adapter
                    }


                }
            }
        }

        // An empty or null emission leaves the favorites row as it is. In every case the history
        // list is rebuilt afterwards, so each favorite change is reflected in the history rows'
        // favoriteIds.
        favoritesVM.sortedFavorites.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
            } else {
                list.let { searchList ->
                    val newList = searchList.filter { it.type in FavoriteType.types }.distinctByType()
                    val adapter = PoiAdapter(newList, FavoriteSelectedCallback(this@TelleNoSearchFragment))
                    binding?.rvWorkers?.apply {
                        viewTreeObserver.addOnPreDrawListener {
                            startPostponedEnterTransition()
                            true
                        }
                        layoutManager = LinearLayoutManager(
                            this@TelleNoSearchFragment.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        itemAnimator = DefaultItemAnimator()
                        this.adapter = adapter
                    }
                }

            }
            historySearchList()

        }

        // A successful delete triggers getFavorites again. The new sortedFavorites emission then
        // redraws the favorites row and the history list.
        favoritesVM.deleteResult.observe(viewLifecycleOwner) { searchState ->
            when (searchState) {
                is SearchState.Loading -> {

                    showProgressBar()
                }

                is SearchState.Failure -> {
                    hideProgressBar()
                }

                is SearchState.Success -> {
                    hideProgressBar()
                    favoritesVM.getFavorites()
                }

                else -> {}
            }
        }

        // Uses the same state handling as deleteResult: a successful favorite status change
        // refetches favorites so both lists refresh.
        favoritesVM.favoritesStatus.observe(viewLifecycleOwner) { searchState ->
            when (searchState) {
                is SearchState.Loading -> {

                    showProgressBar()
                }

                is SearchState.Failure -> {
                    hideProgressBar()
                }

                is SearchState.Success -> {
                    hideProgressBar()
                    favoritesVM.getFavorites()
                }

                else -> {}
            }
        }

    }

    /** The current location as the chosen end: the R8-merged click listener's branch (kind 4) runs it. */
    private fun showLocationSelectionDialog(
        activity: androidx.fragment.app.FragmentActivity,
        permissionLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>>,
        locationSettingsLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>>
    ) = ClickDispatcher(this, 4).onClick(binding!!.clRings)

    fun navigateToSelectFromMap() {
        val currentDestination: NavDestination? = findNavController().currentDestination
        // The action exists only from searchTelleNoFragment. The check keeps a second tap or a
        // late permission result from running it after navigation has already moved to another
        // destination.
        if (currentDestination?.id == R.id.searchTelleNoFragment) {
            val bundle = bundleOf("DIRECTION_TYPE" to directionType)
            navigateFragment(
                R.id.action_searchTelleNoFragment_to_selectFromMapFragment,
                bundle,
                null
            )
        }

    }

    /**
     * Stops the view model timer, hides the history section and the waiting container, and shows
     * the search results list. The getTime observer also calls this when the countdown reaches 0.
     */
    fun stopProgress() {
        viewModel.stopTimer()
        binding?.apply {
            clBuses.hide()
            rvWorkers2.show()
            container.hide()
        }
    }

    /**
     * Running stopProgress here ends the timer whenever the screen is no longer visible, so it
     * does not keep counting in the background.
     */
    override fun onStop() {
        super.onStop()
        stopProgress()
    }

    override fun onDestroy() {
        // Removes the pending delayed keyboard callback so it cannot fire after the fragment is
        // destroyed.
        if (searchRunnable != null) {
            searchHandler?.removeCallbacks(searchRunnable!!)
        }
        super.onDestroy()
    }

    /**
     * Shows a back-style toolbar with the how-to-go title and screen type.
     */
    override fun getToolbarProperties(): ToolbarProperties =
        ToolbarProperties(
            titleRes = R.string.home_htg_button,
            type = ToolbarNavigation.BACK,
            screenType = ScreenType.HOW_TO_GO
        )

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmStatic
        fun showUnloginDialog(fragment: TelleNoSearchFragment) {
            val message = fragment.getString(R.string.favori_alert_unlogin_error_message)
            val title = fragment.getString(R.string.common_warning)
            val positiveButtonText = fragment.getString(R.string.login_low)
            val callback = NavigateBackCallback(fragment)

            fragment.showDialog(
                message = message,
                title = title,
                positiveButton = positiveButtonText,
                onConfirm = callback
            )
        }
    }
}
