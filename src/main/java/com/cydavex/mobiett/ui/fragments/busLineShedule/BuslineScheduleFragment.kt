package com.cydavex.mobiett.ui.fragments.busLineShedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.binding.BusLineScheduleBinding
import app.binding.BuslineScheduleBinding
import app.binding.LineMinuteItemBinding
import app.busline.LineAdapter
import app.callbacks.ClickDispatcher
import app.callbacks.ClickListenerDispatcher
import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.TimeMainLineSheludeTableList
import com.cydavex.otobusumnerede.R
import com.google.android.material.tabs.TabLayout
import enums.DirectionType
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility
import viewmodel.ViewModelFactories

/**
 * The timetable of a line, opened from line detail with BUSLINE_ID/CODE/NAME/SCREEN_TITLE: its
 * departures (routes) and the departure times by hour, in weekday, Saturday and Sunday tabs.
 */
class BuslineScheduleFragment : BaseFragment<BuslineScheduleBinding, BuslineScheduleVM>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var code: String? = null
    var lineName: String? = null
    private var screenTitle: String? = null

    private val viewModelLazy: BuslineScheduleVM by lazy {
        ViewModelProvider(
            this, ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory)
        )[BuslineScheduleVM::class.java]
    }

    override fun getViewModel(): BuslineScheduleVM = viewModelLazy

    override fun getLayoutId(): Int = R.layout.fragment_busline_schedule

    override fun prepareView(savedInstanceState: Bundle?) {
        code = arguments?.getString("BUSLINE_CODE")
        lineName = arguments?.getString("BUSLINE_NAME")
        screenTitle = arguments?.getString("SCREEN_TITLE")
        updateToolbar(ToolbarProperties(titleString = screenTitle, type = ToolbarVisibility.BACK))
        val viewModel = getViewModel()
        if (viewModel.direction == null) viewModel.direction = DirectionType.DEPARTURE
        viewModel.lineCode = code
        binding?.apply {
            busLineNameText.text = "$code $lineName"
            showDirection(viewModel.direction)
            for (tab in intArrayOf(R.string.schedule_weekday, R.string.schedule_saturday, R.string.schedule_sunday))
                buslineTabs.addTab(buslineTabs.newTab().setText(tab), false)
            buslineTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = viewModel.selectTab(tab.position)
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            buslineTabs.getTabAt(viewModel.selectedTab)?.select()
            busLineTableList.layoutManager = LinearLayoutManager(requireContext())
            guzergahInfoList.layoutManager = LinearLayoutManager(requireContext())
            helpFrame.setOnClickListener(ClickDispatcher(this@BuslineScheduleFragment, 1))
            changeDepartureImage.setOnClickListener(ClickListenerDispatcher(2, this@BuslineScheduleFragment))
        }
        code?.let { viewModel.getLinesWithBuslineSchedule(it) }
    }

    override fun subscribe() {
        val viewModel = getViewModel()
        viewModel.timeTable.observe(viewLifecycleOwner) { viewModel.groupSchedules() }
        viewModel.lines.observe(viewLifecycleOwner) { lines ->
            viewModel.stopTimer()
            binding?.progressSearchFrame?.visibility = View.GONE
            binding?.guzergahInfoList?.adapter = LineAdapter(lines, true) { _, _, _, _, _, _ -> }
        }
        viewModel.weekdayTimes.observe(viewLifecycleOwner) { showTimes(it) }
        viewModel.saturdayTimes.observe(viewLifecycleOwner) { showTimes(it) }
        viewModel.sundayTimes.observe(viewLifecycleOwner) { showTimes(it) }
        viewModel.directionState.observe(viewLifecycleOwner) {
            showDirection(it)
            viewModel.groupSchedules()
        }
    }

    /** The two ends of the line, from its name "A-B", in the order of the direction. */
    private fun showDirection(direction: DirectionType?) {
        val from = lineName?.substringBefore("-")
        val to = lineName?.substringAfter("-")
        val isGoing = direction != DirectionType.ARRIVAL
        binding?.departureButton?.text = if (isGoing) from else to
        binding?.arrivalButton?.text = if (isGoing) to else from
    }

    private fun showTimes(hours: ArrayList<TimeMainLineSheludeTableList>?) {
        binding?.busLineTableList?.adapter = HourAdapter(hours.orEmpty())
    }

    fun hideRouteInfo() {
        binding?.guzergahInfoList?.visibility = View.GONE
    }

    fun showRouteInfo() {
        binding?.guzergahInfoList?.visibility = View.VISIBLE
    }

    /** One row an hour: the hour and the departure times in it. */
    private class HourAdapter(val hours: List<TimeMainLineSheludeTableList>) :
        RecyclerView.Adapter<HourAdapter.Holder>() {
        class Holder(val row: BusLineScheduleBinding) : RecyclerView.ViewHolder(row.root)

        override fun getItemCount() = hours.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_busline_shelude, parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val hour = hours[position]
            holder.row.emptyText.text = hour.clock
            holder.row.rvInfo.layoutManager = LinearLayoutManager(holder.row.root.context, RecyclerView.HORIZONTAL, false)
            holder.row.rvInfo.adapter = MinuteAdapter(hour.list.map {
                it.K_ORER_DTSAATGIDIS.orEmpty().replace('T', ' ').substringAfter(' ').take(5)
            })
        }
    }

    private class MinuteAdapter(val times: List<String>) : RecyclerView.Adapter<MinuteAdapter.Holder>() {
        class Holder(val row: LineMinuteItemBinding) : RecyclerView.ViewHolder(row.root)

        override fun getItemCount() = times.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_line_minute, parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.row.descriptionText.text = times[position]
        }
    }
}
