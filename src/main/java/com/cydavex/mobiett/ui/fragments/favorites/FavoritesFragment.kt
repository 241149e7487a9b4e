/*
 * Shows the user's favorites list and the controls for adding, editing and deleting entries, with
 * the data held in FavoritesVM. onCreate checks the stored app token to decide whether to load
 * auth events, and registers fragment-result listeners that pass a bus line or POI picked on
 * another screen to the view model. prepareView wires the observers, the add menu and navigation,
 * and fetches favorites once a login token exists; otherwise it shows a login dialog. subscribe
 * turns the view model's request states into progress-bar changes and refetches. Each non-empty
 * sortedFavorites emission builds a new list adapter, while an empty one switches to the
 * empty-state controls.
 */
package com.cydavex.mobiett.ui.fragments.favorites

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import config.AppConfig
import app.binding.FavoriteStopsBindingBase as FragmentFavoritesBinding
import viewmodel.ViewModelFactories as ActivityViewModelFactory
import app.favorites.ActionFavoriteToAddPoi
import favorites.AuthResultHandler
import app.favorites.FavoritesAdapter
import app.callbacks.ClickDispatcher
import com.cydavex.mobiett.ui.fragments.evaluation.EvaluationClickListener
import app.base.BaseFragment as FavoritesBaseFragment
import favorites.UserInfoHandler
import kotlinx.coroutines.runBlocking
import logging.Logger
import app.utils.NotificationStore
import androidx.core.os.bundleOf
import app.favorites.PoiSelectionResult
import app.utils.JwtParse
import state.SearchState as Resource
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType
import extensions.ListUtils
import views.ViewUtils

class FavoritesFragment : FavoritesBaseFragment<FragmentFavoritesBinding, FavoritesVM>() {
    override fun getViewModel() = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_favorites

    override fun getToolbarProperties(): ToolbarProperties =
        ToolbarProperties(R.string.home_favorites, ToolbarType.TAB)

    /**
     * Scoped to this fragment, since the owner is this, and built through a factory that wraps the
     * default one with the host activity. Because it uses requireActivity, the first access must
     * come after attach, which holds for its first use in onCreate.
     */
    @get:JvmName("viewModelLazy")
    val viewModel: FavoritesVM by lazy {
        val hostActivity = requireActivity()
        getActivity()?.intent?.extras
        ViewModelProvider(
            this,
            ActivityViewModelFactory.create(hostActivity, defaultViewModelProviderFactory)
        ).get(FavoritesVM::class.java)
    }

    /**
     * True while the add menu is closed. The next FAB click then shows the stop/line and POI
     * options and rotates the button to 45 degrees, and each click flips the flag.
     */
    private var readyFlag = true
    /**
     * Stays true until favorites have been requested once with a login token. A recreated view
     * therefore repeats the login check while logged out, but does not fetch favorites again after
     * the first fetch.
     */
    private var loginCheckPending = true
    /**
     * Null until the first non-empty favorites list arrives, then replaced by a new adapter on
     * each non-empty emission.
     */
    var adapter: FavoritesAdapter? = null

    /**
     * Registered as a property initializer because Activity Result API registration must happen
     * before the fragment is started. The callback ignores the granted results.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts true, so auth events load when no app token is stored or when parsing the token
        // throws. Otherwise the flag takes the value isTokenExpire returns, and runBlocking waits
        // on the calling thread for it.
        var tokenValid = true
        if (!NotificationStore.getAppToken(context).isNullOrEmpty()) {
            val appToken: String = NotificationStore.getAppToken(context)!!
            try {
                tokenValid = runBlocking { JwtParse(appToken).isTokenExpire() }
            } catch (e: Exception) {
                Logger.log(e.message)
            }
        }

        if (tokenValid) {
            viewModel.loadAuthEvents()
        }

        // Receives a picked bus line or stop. The list is hidden until the next non-empty
        // sortedFavorites emission shows it again, and the item is passed on even when the bundle
        // yields null.
        setFragmentResultListener("requestKey") { _, bundle ->
            binding?.favoritesList?.visibility = View.INVISIBLE
            val result = bundle.getParcelable<BuslineSearchItem>("bundleKey")
            viewModel.addSearchItemToFavorites(result)
        }

        // Receives a picked POI. Nothing is added when the key is missing or the parcelable is
        // null.
        setFragmentResultListener("requestKeyAddPoi") { _, bundle ->
            binding?.favoritesList?.visibility = View.INVISIBLE
            if (bundle.containsKey("POI_TYPE_ARG")) {
                bundle.getParcelable<PoiSelectionResult>("POI_TYPE_ARG")?.let {
                    viewModel.addFavorite(it.type, it.location, it.name)
                }
            }
        }
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        // Both observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed and registered again on the next prepareView.
        viewModel.authEvents.observe(
            viewLifecycleOwner,
            Observer(AuthResultHandler(this))
        )

        viewModel.userInfoLiveData.observe(
            viewLifecycleOwner,
            Observer(UserInfoHandler(this))
        )

        if (loginCheckPending) {
            if (AppConfig.loginToken.isNullOrEmpty()) {
                showLoginWarning()
            } else {
                loginCheckPending = false
                viewModel.getFavorites()
            }
        }

        val accelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
        binding?.apply {
            addFab.setOnClickListener {
                if (readyFlag) {
                    ViewUtils.show(stopLineText)
                    ViewUtils.show(poiText)
                    addFab.animate().rotation(45f).setDuration(300)
                        .setInterpolator(accelerateDecelerateInterpolator).start()
                } else {
                    ViewUtils.hide(stopLineText)
                    ViewUtils.hide(poiText)
                    addFab.animate().rotation(0f).setDuration(300)
                        .setInterpolator(accelerateDecelerateInterpolator).start()
                }
                readyFlag = !readyFlag
            }
            editText.setOnClickListener(ClickDispatcher(this@FavoritesFragment, 3))
            cancelText.setOnClickListener(EvaluationClickListener(this@FavoritesFragment, 1))
        }
        binding?.poiText?.setOnClickListener {
            openAddPoiScreen()
        }
        binding?.stopLineText?.setOnClickListener {
            val navController = findNavController()
            navController.navigate(R.id.action_favorite_to_buslinesAndBusStopSearch, bundleOf("FROM_PAGE" to "FAVORITES"))
        }
    }

    /**
     * Tells the add-POI screen which fixed slots are still free: each argument is true when no
     * current favorite has that type. For example, favorites holding one poi.home item give
     * (false, true). If the list has not loaded yet, both checks stay false, so both arguments are
     * true.
     */
    fun openAddPoiScreen(){
        var homeList = false
        var workList = false

        viewModel.sortedFavorites.value?.let {
            homeList = it.any {
                input -> return@any input.type == "poi.home"
            }
            workList = it.any {
                    input -> return@any input.type == "poi.work"
            }
        }

        val action = ActionFavoriteToAddPoi(
            !homeList,
            !workList
        )
        val navController = findNavController()
        navController.navigate(action)
    }

    override fun subscribe() {
        // On success the progress bar is left as is, because the sortedFavorites observer hides it
        // on each emission.
        viewModel.favoritesResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading<*> -> showProgressBar()
                is Resource.Failure<*> -> hideProgressBar()
                is Resource.Success<*> -> Unit
            }
        }

        // A success here triggers a full refetch through getFavorites, with the list hidden until
        // the refreshed sortedFavorites emission shows it.
        viewModel.favoritesStatus.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading<*> -> showProgressBar()
                is Resource.Failure<*> -> hideProgressBar()
                is Resource.Success<*> -> {
                    hideProgressBar()
                    binding?.favoritesList?.visibility = View.INVISIBLE
                    viewModel.getFavorites()
                }
            }
        }

        viewModel.deleteResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading<*> -> showProgressBar()
                is Resource.Failure<*> -> hideProgressBar()
                is Resource.Success<*> -> {
                    hideProgressBar()
                    // The success payload is taken as the deleted favorite's id, and the item is
                    // removed locally instead of refetching. Assigning the filtered copy to
                    // sortedFavorites makes its observer rebuild the list; for example, ids [a, b,
                    // c] with payload b leave [a, c]. A null payload changes nothing.
                    val favoriteId = state.data as String?
                    if (favoriteId != null) {
                        val favorites = viewModel.sortedFavorites
                        favorites.value?.let { items ->
                            favorites.value = ListUtils.toArrayList(items.filter { it.favoriteid != favoriteId })
                        }
                    }
                }
            }
        }

        // Each emission hides the progress bar. An empty list leaves edit mode and shows the
        // empty-state controls. A non-empty list shows the edit button unless edit mode is on, and
        // gets a fresh adapter that copies the current edit-mode flag.
        viewModel.sortedFavorites.observe(viewLifecycleOwner) { list ->
            hideProgressBar()
            binding?.let { binding ->
                val favoritesList = binding.favoritesList
                if (list.isEmpty() && list.size == 0) {
                    list.clear()
                    viewModel.navigationBlocked = false
                    favoritesList.visibility = View.INVISIBLE
                    ViewUtils.hide(binding.editText)
                    ViewUtils.hide(binding.cancelText)
                    updateAddFavoritesVisibility(true)
                } else if (!viewModel.navigationBlocked) {
                    binding.editText.visibility = View.VISIBLE
                }
                if (!list.isEmpty() && list.size > 0) {
                    val favoritesAdapter = FavoritesAdapter(list, DeleteFavoriteAction(this))
                    favoritesAdapter.editMode = viewModel.navigationBlocked
                    favoritesAdapter.notifyDataSetChanged()
                    favoritesAdapter.onItemClick = FavoriteItemClickAction(this)
                    adapter = favoritesAdapter
                    favoritesList.visibility = View.VISIBLE
                    // Releases a postponed enter transition once the list is about to draw;
                    // returning true lets that frame draw.
                    favoritesList.viewTreeObserver.addOnPreDrawListener {
                        startPostponedEnterTransition()
                        true
                    }
                    favoritesList.layoutManager = LinearLayoutManager(requireContext())
                    favoritesList.itemAnimator = DefaultItemAnimator()
                    favoritesList.adapter = adapter
                }
            }
        }
    }

    fun setEditMode(navigationEnabled: Boolean) {
        // navigationBlocked is the edit-mode flag: navigationEnabled false turns editing on and shows
        // the cancel button.
        viewModel.navigationBlocked = !navigationEnabled
        // Only the two buttons change here. The current adapter keeps the editMode it was built
        // with until the next sortedFavorites emission creates a new one.
        binding?.apply {
            if (navigationEnabled) {
                ViewUtils.hide(cancelText)
                ViewUtils.show(editText)
            } else {
                ViewUtils.hide(editText)
                ViewUtils.show(cancelText)
            }
        }
    }

    /**
     * True shows the empty-state prompt and collapses the add menu, resetting the FAB rotation to
     * 0. False hides the prompt layout and both menu options, but leaves addFavoriteText as it is.
     */
    fun updateAddFavoritesVisibility(isVisible: Boolean) {
        binding?.apply {
            if (isVisible) {
                ViewUtils.show(addFavoriteLayout)
                ViewUtils.show(addFavoriteText)
                ViewUtils.hide(stopLineText)
                ViewUtils.hide(poiText)
                addFab.animate().rotation(0f).setDuration(300)
                    .setInterpolator(AccelerateDecelerateInterpolator()).start()
            } else {
                ViewUtils.hide(addFavoriteLayout)
                ViewUtils.hide(stopLineText)
                ViewUtils.hide(poiText)
            }
        }
    }

    /**
     * The dialog's action starts login navigation only when the host is a MainActivity; under any
     * other host the action runs nothing.
     */
    fun showLoginWarning() {
        val message = getString(R.string.favorite_login_warning)
        val title = getString(R.string.common_warning)
        val buttonText = getString(R.string.login_low)
        showDialog(message, title, {
            (activity as? MainActivity)?.let { app.busline.LoginNavigation(this)() }
        }, buttonText)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
