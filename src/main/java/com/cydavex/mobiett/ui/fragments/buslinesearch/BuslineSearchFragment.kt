/*
 * Searches bus lines as the user types and shows the matches; when the query is empty it lists
 * earlier searches of type "BusLine" from stored history instead. Each text change cancels the
 * pending search job, waits 700 ms, then works on the UI thread. There it either sends a search
 * request through the view model or falls back to history. LiveData from the view model drives the
 * result list, the stored app token and a progress panel. The FROM_PAGE argument read in
 * prepareView picks both the click listener for results and the toolbar title set in onResume.
 */
package com.cydavex.mobiett.ui.fragments.buslinesearch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment
import com.cydavex.otobusumnerede.R
import app.busline.BuslineSearchAdapter
import app.busline.FragmentPreDrawListener
import app.alarms.StartPostponedTransitionListener
import app.alarms.FragmentClickListener
import busline.AlarmsItemClickListener
import busline.AuthRequestCoroutine
import app.base.BaseFragment
import busline.BuslineItemClickListener
import busline.BuslineListAdapter
import busline.DefaultItemClickListener
import busline.FavoritesItemClickListener
import busline.SearchBusLinesCoroutine
import app.binding.AbstractSearchBinding
import app.dialogs2.ClickDispatcher
import app.dialogs2.EventLogger
import extensions.StringUtils
import extensions.hide
import extensions.show
import logging.Logger as AppLogger
import toolbar.ToolbarVisibility as NavigationIcon
import toolbar.ToolbarProperties
import app.utils.JwtParse
import app.utils.NotificationStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.ArrayList
import viewmodel.ViewModelFactories

class BuslineSearchFragment :
    BaseFragment<AbstractSearchBinding, BuslineSearchVM>() {

    /**
     * Created lazily on first access, with a factory built from the hosting activity, so it must
     * not be read before the fragment is attached.
     */
    @get:JvmName("searchViewModel")
    private val viewModel: BuslineSearchVM by lazy {
        val owner = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(owner, defaultViewModelProviderFactory))[BuslineSearchVM::class.java]
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Rebuilt on each non-empty search result and holds only the Node of each result item that has
     * one.
     */
    private var nodes: ArrayList<Node>? = null
    /**
     * The main-thread handler and the delayed keyboard-focus task posted in prepareView are kept
     * so onDestroy, or a later prepareView, can remove a task that is still pending.
     */
    private var handler: Handler? = null
    private var focusRunnable: Runnable? = null
    /**
     * Overwritten in prepareView by the FROM_PAGE argument, which may be null; "Favorites" and
     * "Alarms" change behaviour, and any other value gets the default listener.
     */
    private var fromPage: String? = "MainScreen"
    /**
     * Each text change cancels this job before launching a new one, so only the last change within
     * 700 ms reaches a request.
     */
    private var searchJob: Job? = null

    override fun getLayoutId() = R.layout.fragment_busline_search
    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(R.string.busline_schedule_name_label, type = NavigationIcon.BACK)
    }
    override fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts true so that a parse failure leads to a new auth request; the request is skipped
        // only when isTokenExpire returns false.
        var validTokenFromApi = true
        if (!NotificationStore.getAppToken(context).isNullOrEmpty()) {
            try {
                validTokenFromApi = runBlocking {
                    JwtParse(NotificationStore.getAppToken(context)!!).isTokenExpire()
                }
            } catch (e: Exception) {
                AppLogger.log(e.message)
            }
            if (!validTokenFromApi) return
        }
        // The response lands in authResult, whose observer in subscribe stores the access token.
        viewModel.sendRequest(viewModel.authResult, false, AuthRequestCoroutine(viewModel))
    }

    override fun subscribe() {
        viewModel.searchResults.observe(viewLifecycleOwner) {
            stopProgress()
            // An empty or null result clears the previous list so no earlier lines remain shown.
            if (it.isNullOrEmpty() || it.size <= 0) {
                binding?.historyList?.adapter = null
                return@observe
            }

            // A fresh list for each result, so nodes from an earlier query are never carried over;
            // result items without a node are dropped.
            nodes = ArrayList<Node>()
            val stopList = it
            binding?.historyList?.visibility = View.VISIBLE

            for (stop in stopList) {
                stop.node?.let { it1 -> nodes?.add(it1) }
            }

            // The listener decides what a tap on a line does, depending on the page that opened
            // this screen.
            val adapter = when (fromPage) {
                "Favorites" -> BuslineListAdapter(nodes, FavoritesItemClickListener(this@BuslineSearchFragment))
                "Alarms" -> BuslineListAdapter(nodes, AlarmsItemClickListener(this@BuslineSearchFragment))
                else -> BuslineListAdapter(nodes, DefaultItemClickListener(this@BuslineSearchFragment))
            }

            binding?.historyList?.apply {
                viewTreeObserver.addOnPreDrawListener(
                    StartPostponedTransitionListener(
                        this@BuslineSearchFragment,
                        1
                    )
                )
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = DefaultItemAnimator()
                this.adapter = adapter
            }
        }

        // Stores the access token from each non-null auth response, so the token check in the next
        // onCreate sees it.
        viewModel.authResult.observe(viewLifecycleOwner) {
            if (it != null) {
                NotificationStore.setAppToken(requireContext(), it.access_token)
                it.access_token
                it.token_type
            }
        }

        // A nonzero value shows the panel over the list. Values up to 55000 also show the title
        // and a random entry from the travia array, picked anew on each update. For example, 30000
        // shows the panel, the title and a text, while 60000 shows the panel alone. Zero ends the
        // progress and logs an event.
        viewModel.getTime().observe(viewLifecycleOwner) {
            var progressText: String?
            if (it != 0L) {
                binding?.progressLayout?.show()
                binding?.historyList?.hide()
                if (it!! <= 55000) {
                    binding?.progressTitleText?.show()
                    binding?.progressTraviaText?.show()
                    binding?.progressTraviaText?.let { view ->
                        progressText = resources.getStringArray(R.array.travia).random()
                        view.text = progressText
                    }
                } else {
                    binding?.progressTitleText?.hide()
                    binding?.progressTraviaText?.hide()
                }
            } else {
                stopProgress()
                EventLogger.logEvent(requireContext(), "020901002")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only these three values set a title; a null or other fromPage leaves the toolbar from
        // getToolbarProperties.
        when (fromPage) {
            MainScreenFragment::class.java.name -> updateToolbar(ToolbarProperties(R.string.busline_schedule_name_label, type = NavigationIcon.BACK))
            "Favorites" -> updateToolbar(ToolbarProperties(R.string.home_favorites, type = NavigationIcon.BACK))
            "Alarms" -> updateToolbar(ToolbarProperties(R.string.line_stop_search_lable_only_line, type = NavigationIcon.BACK))
        }
    }

    override fun onStartHelper() {
        // Opens the keyboard on the search view 100 ms after start, posted on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({ showKeyboard(binding?.searchView, requireContext()) }, 100L)
    }

    override fun onStop() {
        super.onStop()
        // Hides the panel and stops the timer, so a search still running when the screen leaves
        // does not keep the panel shown.
        stopProgress()
    }

    override fun onDestroy() {
        // Cancels the debounced search and the pending focus task so neither runs after the
        // fragment is destroyed.
        searchJob?.cancel()
        focusRunnable?.let { handler?.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        try {
            // A missing argument leaves fromPage null, which gives the default listener and no
            // toolbar change.
            fromPage = arguments?.getString("FROM_PAGE")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding?.historyLayout?.setOnClickListener(ClickDispatcher(this@BuslineSearchFragment, 2))
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // The 700 ms wait runs on this IO scope; all view work is posted back with
            // runOnUiThread.
            val scope = CoroutineScope(Dispatchers.IO)
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing "3", "34", "34A" with under 700 ms between them cancels the first two
                // jobs, so only "34A" is searched.
                searchJob?.cancel()
                searchJob = scope.launch {
                    // A null text ends the job without touching any view.
                    val text: String = newText ?: return@launch

                    // Wait for typing to pause before searching
                    delay(700L)
                    requireActivity().runOnUiThread {
                        if (text.isNotEmpty()) {
                            binding?.lineSearchLayout?.hide()
                            binding?.historyList?.show()

                            // The text is normalized here and again below, then wrapped in % on
                            // both sides before being sent.
                            val search = StringUtils.normalizeSearchText(text)
                            viewModel.startProgress()
                            // Cleared before each request so lines from the previous query are not
                            // mixed into the new one.
                            viewModel.lineCache.clear()
                            viewModel.sendRequest(
                                viewModel.searchResults, false,
                                SearchBusLinesCoroutine(
                                    viewModel,
                                    "%${StringUtils.normalizeSearchText(search)}%"
                                )
                            )
                        } else {
                            // An empty query hides the result list and shows history again.
                            binding?.historyList?.hide()
                            renewSearchList()
                        }
                    }
                }
                // Returning false leaves the SearchView's default handling of the change in place.
                return false
            }
        })
        binding?.clearHistoryButton?.setOnClickListener(FragmentClickListener(2, this@BuslineSearchFragment))
        renewSearchList()

        // If prepareView runs again, the old pending focus task is removed before a new handler
        // and task replace it, so at most one is pending.
        handler?.let {
            if (focusRunnable != null) {
                it.removeCallbacks(focusRunnable!!)
            }
            handler = null
            focusRunnable = null
        }
        handler = Handler(Looper.getMainLooper())

        // Focuses the SearchView's inner EditText (search_src_text) and opens the keyboard 500 ms
        // after the view is prepared.
        focusRunnable = Runnable {
            val editText: SearchView? = binding?.searchView
            editText?.let {
                val textView = it.findViewById<EditText>(R.id.search_src_text)
                showKeyboard(textView, requireContext())
            }
        }
        handler?.postDelayed(focusRunnable!!, 500L)
    }

    /**
     * Shows stored history items of type "BusLine" in resultsList and hides the live result list.
     * With no history, or no items of that type, the views stay as they are. Runs in
     * lifecycleScope, so the work is tied to the fragment's lifecycle.
     */
    fun renewSearchList() {
        baseSharedHelper.getBusLineSearchHistory()?.let { history ->
            if (history.isNotEmpty()) {
                lifecycleScope.launch {
                    val mDataset = ArrayList<BuslineSearchItem>()
                    for (item in history) {
                        if (item.type == "BusLine") {
                            mDataset.add(item)
                        }
                    }

                    if (mDataset.isNotEmpty()) {
                        binding?.lineSearchLayout?.show()
                        binding?.historyList?.hide()

                        val adapter = BuslineSearchAdapter(ArrayList(mDataset.toList()), BuslineItemClickListener(this@BuslineSearchFragment), false)
                        binding?.resultsList?.apply {
                            viewTreeObserver.addOnPreDrawListener(
                                FragmentPreDrawListener(
                                    this@BuslineSearchFragment,
                                    1
                                )
                            )
                            layoutManager = LinearLayoutManager(requireContext())
                            itemAnimator = DefaultItemAnimator()
                            this.adapter = adapter
                        }
                    }
                }
            }
        }
    }

    fun stopProgress() {
        // Called on each search result, in onStop and when the timer reports zero.
        viewModel.stopTimer()
        binding?.progressLayout?.hide()
    }

    fun navigateToSchedule(item: Node?) {
        // Acts only while the current destination is this search screen, so a tap made after
        // navigation has started does nothing.
        if (findNavController().currentDestination != null &&
            findNavController().currentDestination!!.id == R.id.buslineSearchFragment2) {
            val busSearch = BuslineSearchItem(item, "BusLine")
            // Saved as a "BusLine" item, so renewSearchList lists it among earlier searches.
            baseSharedHelper.saveBusLineSearch(busSearch)

            val args = Bundle()
            // The schedule screen receives the line's code and name, both null when item is null.
            args.putString("BUSLINE_CODE", item?.code)
            args.putString("BUSLINE_NAME", item?.name)
            args.putString("SCREEN_TITLE", getString(R.string.busline_schedule_name_label))
            navigateFragment(R.id.action_buslineSearchFragment2_to_buslineScheduleFragment2, args)
        }
    }
}
