/*
 * Shows a route-planning screen where the user picks a departure and an arrival stop, a date and
 * time, and a route preference tab, then asks the view model for routes and lists them.
 * prepareView seeds the view model from the activity-scoped search selection, builds the tabs and
 * click handlers, and stamps the current date and time. subscribe observes the loading timer and
 * the routes result. resetRouteViews and stopProgress bracket each request: one starts progress
 * and hides old results, the other stops the timer and hides the loading layout.
 */
package com.cydavex.mobiett.ui.fragments.telleno

import android.app.AlertDialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.cydavex.otobusumnerede.R
import com.cydavex.mobiett.ui.fragments.evaluation.EvaluationClickListener
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactories
import app.binding.BuslineTabsBinding
import app.dialogs2.EventLogger
import app.telleno.ArrivalConfirmListener
import app.telleno.DepartureConfirmListener
import app.telleno.HowCanGoRoutesCoroutine
import app.base.BaseFragment as TelleNoBaseFragment
import app.telleno.ListItemClickFunction
import app.telleno.RouteAdapter
import app.telleno.SearchSelectionViewModel
import toolbar.ToolbarProperties
import enums.ScreenType
import enums.DirectionType
import util.normalizeStopName
import views.ViewUtils
import views.onClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TelleNoFragment : TelleNoBaseFragment<BuslineTabsBinding, TelleNoFragmentVM>() {

    override fun getViewModel(): TelleNoFragmentVM = viewModel

    /**
     * Renames the JVM getter so this property does not clash with the overridden getViewModel()
     * method, which has the same JVM signature.
     */
    @get:JvmName("viewModelLazy")
    val viewModel: TelleNoFragmentVM by lazy {
        ViewModelProvider(this, ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory))
            .get(TelleNoFragmentVM::class.java)
    }

    /**
     * Scoped to the activity, so the selected origin and destination are shared with other
     * fragments of the same activity and survive navigating to the search screen and back.
     */
    private val searchViewModel: SearchSelectionViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId() = R.layout.fragment_how_to_go

    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(R.string.home_how_to_go,
            screenType = ScreenType.HOW_TO_GO)
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        viewModel.departure = searchViewModel.destinationItem.value
        viewModel.arrival = searchViewModel.originItem.value

        updateLocationLabels()

        binding?.run {
            secondButton.setText(R.string.how_to_go_btn_info)
            secondButton.setOnClickListener(EvaluationClickListener(this@TelleNoFragment, 2))

            // Tab order fixes the positions used by the listener below (0 time, 1 walk, 2
            // transfer, 3 metro), so reordering these calls needs a matching change there.
            tvTrianglesTabLayout.addTab(
                tvTrianglesTabLayout.newTab().apply { text = getText(R.string.how_to_go_tab_shortest_time) }
            )
            tvTrianglesTabLayout.addTab(
                tvTrianglesTabLayout.newTab().apply { text = getText(R.string.how_to_go_tab_minimal_walking) }
            )
            tvTrianglesTabLayout.addTab(
                tvTrianglesTabLayout.newTab()
                    .apply { text = getText(R.string.how_to_go_tab_minimal_transfer) }
            )
            tvTrianglesTabLayout.addTab(
                tvTrianglesTabLayout.newTab().apply { text = getText(R.string.how_to_go_tab_metro_preferred) }
            )
            tvTrianglesTabLayout.tabGravity = TabLayout.GRAVITY_FILL

            // Restores the saved tab before the listener is attached, so this selection does not
            // send a request.
            tvTrianglesTabLayout.getTabAt(viewModel.selectedTab)?.select()

            tvTrianglesTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    resetRouteViews()

                    // The position is saved in selectedTab for restoring later. A position outside
                    // 0..3 leaves routeType unchanged. Reselecting the current tab does nothing.
                    when (tab.position.also {
                        viewModel.selectedTab = it
                    }) {
                        0 -> {
                            viewModel.routeType = "time"
                        }

                        1 -> {
                            viewModel.routeType = "walk"
                        }

                        2 -> {
                            viewModel.routeType = "transfer"
                        }

                        3 -> {
                            viewModel.routeType = "metro"
                        }
                    }

                    viewModel.sendRequest(viewModel.routes, false, HowCanGoRoutesCoroutine(viewModel, null))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            onClick(linearLayout3) {
                // Navigating only while still on this destination stops a second quick tap from
                // firing the action after navigation has already moved on.
                if (findNavController().currentDestination?.id == R.id.telleNoFragment) {
                    val params = Bundle()
                    // The DIRECTION_TYPE argument tells the search screen which end is being
                    // picked: DEPARTURE from this row, ARRIVAL from layoutOne.
                    params.putString("DIRECTION_TYPE", DirectionType.DEPARTURE.name)
                    navigateFragment(
                        R.id.action_telleNoFragment_to_searchTelleNo,
                        params,
                        null
                    )
                }
            }
            onClick(layoutOne) {
                if (findNavController().currentDestination?.id == R.id.telleNoFragment) {
                    val params = Bundle()
                    params.putString("DIRECTION_TYPE", DirectionType.ARRIVAL.name)
                    navigateFragment(
                        R.id.action_telleNoFragment_to_searchTelleNo,
                        params,
                        null
                    )
                }
            }

            onClick(firstButton) {
                // A request needs both ends set. The search always uses the "time" route type,
                // whichever tab is currently selected.
                if (viewModel.departure != null && viewModel.arrival != null) {
                    resetRouteViews()
                    ViewUtils.hide(guzergahSelection)

                    viewModel.routeType = "time"
                    viewModel.sendRequest(viewModel.routes, false, HowCanGoRoutesCoroutine(viewModel, null))
                } else {
                    val context = requireContext()
                    val emptySearchError = getString(R.string.how_to_go_create_route_empty_search)
                        ?: context.getString(R.string.error_occured)
                    Toast.makeText(context, emptySearchError, Toast.LENGTH_LONG).show()
                }
            }

            onClick(icon) {
                // Swaps the fragment's own copies. The shared holders are swapped separately
                // below, then the labels are redrawn from the new values.
                val temp = viewModel.departure
                viewModel.departure = viewModel.arrival
                viewModel.arrival = temp

                // swap the shared selection holders themselves, not only their values
                val searchTemp = searchViewModel.destinationItem
                searchViewModel.destinationItem = searchViewModel.originItem
                searchViewModel.originItem = searchTemp

                updateLocationLabels()
            }

            onClick(layoutTwo) {
                // The dialog is created before the buttons are wired, so both confirm listeners
                // get the same instance along with both pickers and the current binding.
                this@TelleNoFragment.binding?.let { currentBinding ->
                    val dialogView = View.inflate(activity, R.layout.date_time_picker, null)
                    val dialog = AlertDialog.Builder(activity).create()

                    val datePicker = dialogView.findViewById<View>(R.id.date_picker) as DatePicker
                    val timePicker = dialogView.findViewById<View>(R.id.time_picker) as TimePicker
                    // A 24-hour picker matches the HH:mm pattern used for the time string.
                    timePicker.setIs24HourView(true)

                    // hide the year selector of the system date picker
                    datePicker.findViewById<View>(
                        Resources.getSystem()
                            .getIdentifier("year", "id", "android")
                    ).visibility = View.GONE

                    dialogView.findViewById<View>(R.id.btnDeparture)
                        .setOnClickListener(
                            DepartureConfirmListener(
                                timePicker,
                                datePicker,
                                currentBinding,
                                this@TelleNoFragment,
                                dialog
                            )
                        )

                    dialogView.findViewById<View>(R.id.btnArrival)
                        .setOnClickListener(
                            ArrivalConfirmListener(
                                timePicker,
                                datePicker,
                                currentBinding,
                                this@TelleNoFragment,
                                dialog
                            )
                        )

                    dialog.setView(dialogView)
                    dialog.show()
                }
            }
        }

        val currentDate = Date()

        // The label uses a dotted display pattern, while the view model gets separate dashed date
        // and HH:mm time strings. All three are formatted from the same Date, so they agree to the
        // minute.
        binding?.tvTrianglesTabTwoTv?.let { tv ->
            val datePattern = "dd.MM.yyyy - HH:mm"
            val dateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
            tv.text = dateFormat.format(currentDate) + " " + getString(R.string.how_to_go_departure)
        }

        viewModel.date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(currentDate)
        viewModel.time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(currentDate)
    }

    /**
     * Each label shows the normalized stop name in regular 16sp black when its end is set.
     * Otherwise it shows a bold 19sp gray prompt. The three-label shows departure and the
     * one-label shows arrival.
     */
    fun updateLocationLabels() {
        val bold = ResourcesCompat.getFont(requireContext(), R.font.poppins_bold)
        val regular = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)

        if (viewModel.departure != null) {
            binding?.let { binding ->
                binding.tvTrianglesTabThreeTv.text = viewModel.departure?.stopName?.normalizeStopName()
                binding.tvTrianglesTabThreeTv.typeface = regular
                binding.tvTrianglesTabThreeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.tvTrianglesTabThreeTv.setTextColor(Color.BLACK)
            }
        }
        else {
            binding?.let { binding ->
                binding.tvTrianglesTabThreeTv.text = resources.getString(R.string.how_to_go_your_location)
                binding.tvTrianglesTabThreeTv.typeface = bold
                binding.tvTrianglesTabThreeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                binding.tvTrianglesTabThreeTv.setTextColor(resources.getColor(R.color.main_page_gray))
            }
        }

        if (viewModel.arrival != null) {
            binding?.let { binding ->
                binding.tvTrianglesTabOneTv.text = viewModel.arrival?.stopName?.normalizeStopName()
                binding.tvTrianglesTabOneTv.typeface = regular
                binding.tvTrianglesTabOneTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.tvTrianglesTabOneTv.setTextColor(Color.BLACK)
            }
        }
        else {
            binding?.let { binding ->
                binding.tvTrianglesTabOneTv.text = resources.getString(R.string.how_to_go_where_do_you_want_to_go)
                binding.tvTrianglesTabOneTv.typeface = bold
                binding.tvTrianglesTabOneTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                binding.tvTrianglesTabOneTv.setTextColor(resources.getColor(R.color.main_page_gray))
            }
        }
    }

    override fun subscribe() {
        viewModel.getTime().observe(viewLifecycleOwner) { timeout ->
            if (timeout == null || timeout != 0L) {
                binding?.let {
                    it.linearLayout5.visibility = View.VISIBLE
                }

                // A null timeout hides the title; values up to 55000 show the
                // title and a random trivia line, larger ones hide them.
                if (timeout != null && timeout <= 55000L) {
                    binding?.let { ui ->
                        ui.title.visibility = View.VISIBLE
                        ui.titleTxt.visibility = View.VISIBLE
                        // A random entry is picked from the string array on each qualifying
                        // emission, so the line can change while loading.
                        ui.titleTxt.text = resources.getStringArray(R.array.travia).random()
                    }
                } else {
                    binding?.title?.let {
                        ViewUtils.hide(it)
                    }
                    binding?.titleTxt?.let {
                        ViewUtils.hide(it)
                    }
                }
            }
            else {
                stopProgress()

                EventLogger.logEvent(requireContext(), "020101003")
            }
        }

        // Each emission stops progress and installs a fresh adapter and layout manager built from
        // the new route list.
        viewModel.routes.observe(viewLifecycleOwner) {
            stopProgress()

            val routeAdapter = RouteAdapter(it.routes, ListItemClickFunction(this))

            binding?.let { ui ->
                ui.tvTrianglesRv.viewTreeObserver.addOnPreDrawListener(
                    { startPostponedEnterTransition(); true }
                )

                ui.tvTrianglesRv.run {
                    layoutManager = LinearLayoutManager(requireContext())
                    itemAnimator = DefaultItemAnimator()
                    adapter = routeAdapter
                }
            }

            // A null or empty list shows the no-route view in place of the list. A non-empty list
            // also makes the tab layout visible.
            if (it.routes.isNullOrEmpty()) {
                binding?.guzergahSelection?.visibility = View.VISIBLE
                binding?.tvTrianglesRv?.let { ViewUtils.hide(it) }
            }
            else {
                binding?.guzergahSelection?.let { ViewUtils.hide(it) }
                binding?.tvTrianglesTabLayout?.visibility = View.VISIBLE
                binding?.tvTrianglesRv?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called before every request. It starts progress and hides both the no-route view and any
     * previous list, so stale results are never shown during loading.
     */
    private fun resetRouteViews() {
        viewModel.startProgress()

        binding?.let { ui ->
            ViewUtils.hide(ui.guzergahSelection)
            ViewUtils.hide(ui.tvTrianglesRv)
        }
    }

    override fun onStop() {
        super.onStop()

        // Stops the timer and hides the loading layout whenever the fragment is no longer visible.
        stopProgress()
    }

    fun stopProgress() {
        viewModel.stopTimer()

        binding?.linearLayout5?.let { ViewUtils.hide(it) }
    }
}
