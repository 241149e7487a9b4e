/*
 * A form screen for creating an alarm, where the user picks a bus line, a direction, a stop, the
 * repeat days and a start and end time. Values are kept in AddAlarmVM so they survive the view
 * being rebuilt. Line and day choices come back from other screens as fragment results, registered
 * in onCreate. A line result runs updateRouteSelection, which flips the direction and asks the
 * view model for that direction's stops. subscribe then fills the stop spinner, sets the direction
 * text, goes back on a save result and shows a dialog on alertEvent.
 */
package com.cydavex.mobiett.ui.fragments.alarms

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TimePicker
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.alarms.ActionClickListener
import app.alarms.AddAlarmStopSelectListener
import app.alarms.FragmentClickListener
import app.base.BaseFragment as HiltAddAlarmFragment
import app.alarms.ShowEndTimePickerAction
import app.alarms.ShowStartTimePickerAction
import app.alarms.TimePickerConfirmListener
import app.binding.AlarmFormBaseBinding
import app.dialogs2.ClickDispatcher
import extensions.setClickAction as onViewClick
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility
import enums.DirectionType
import viewmodel.ViewModelFactories as ViewModelProviderHelper
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmDay
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node
import com.cydavex.otobusumnerede.R

class AddAlarmFragment:
    HiltAddAlarmFragment<AlarmFormBaseBinding, AddAlarmVM>() {

    override fun getLayoutId(): Int
        = R.layout.fragment_add_alarm
    override fun getToolbarProperties(): ToolbarProperties
        = ToolbarProperties(
            titleRes = R.string.alarm_label_name,
            type = ToolbarVisibility.BACK
        )

    /**
     * Renames the generated getter, which would otherwise have the same JVM signature as the
     * overridden getViewModel().
     */
    @get:JvmName("viewModelLazy")
    val viewModel: AddAlarmVM by lazy {
        val hostActivity = requireActivity()
        //intent extras are read but not passed on
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelProviderHelper.create(hostActivity, defaultViewModelProviderFactory))
            .get(AddAlarmVM::class.java)
    }

    override fun getViewModel() = viewModel

    /**
     * Set only by the requestKey result listener; it lives on the fragment instance, so it
     * outlasts view recreation.
     */
    var selectedNode: Node? = null

    /**
     * One entry per weekday from the alarm_days array, in array order. prepareView fills it when
     * it is empty; otherwise the day-list result replaces it whole.
     */
    var days = ArrayList<AlarmDay>()

    companion object {
        const val DEFAULT_INDEX = 0

        // Writes one character per day in list order: X if selected, _ if not. A null list gives
        // an empty string. Example: seven days with only Monday and Friday selected give X___X__.
        fun encodeDays(selectedDays: ArrayList<AlarmDay>?): String {

            val encoded: StringBuilder = StringBuilder("")

            selectedDays?.forEach {
                encoded.append(if (it.isSelected) "X" else "_")
            }

            return encoded.toString()
        }

        // Builds a 24-hour time picker dialog and shows it. The option, the picker and the dialog
        // are all handed to TimePickerConfirmListener, the Set button's handler.
        fun showTimePickerDialog(context: AddAlarmFragment, option: Int) {

            val mDialogView = View.inflate(context.activity, R.layout.alarm_time_picker, null)

            val mBuilder = AlertDialog.Builder(context.activity)

            val mAlertDialog = mBuilder.create()

            val btnSet = mDialogView.findViewById<View>(R.id.btnDateSet)
            val timePicker = mDialogView.findViewById<TimePicker>(R.id.time_picker)
            timePicker.setIs24HourView(true)

            btnSet.setOnClickListener(
                TimePickerConfirmListener(
                    option,
                    timePicker,
                    context,
                    mAlertDialog
                )
            )

            mAlertDialog.setView(mDialogView)
            mAlertDialog.show()
        }
    }

    /**
     * Runs on every view creation, so it first restores the form from fields and the view model,
     * then wires the click and selection handlers.
     */
    override fun prepareView(savedInstanceState: Bundle?) {

        //load the already selected route if there is any
        if (selectedNode != null) {
            binding?.busLineText?.setText(viewModel.nodeLabel)
        }

        //load alarm days, if their values are already set
        if (days.isEmpty()) {
            resources.getStringArray(R.array.alarm_days).forEach {
                days.add(AlarmDay(it, false))
            }
        } else {
            updateDaysText()
        }

        //load alarm time range, if their values are already set
        viewModel.startTime?.let {
            binding?.startTimeText?.setText(it)
        }

        viewModel.endTime?.let {
            binding?.endTimeText?.setText(it)
        }

        binding?.searchLineLayout?.onViewClick {
            // Navigates only while this screen is the current destination, because the action is
            // defined from addAlarmFragment. A second tap after navigation has started is
            // therefore ignored.
            if (findNavController().currentDestination?.id == R.id.addAlarmFragment) {
                val bundle = Bundle()
                bundle.putString("FROM_PAGE", "Alarms")
                navigateFragment(R.id.action_addAlarm_to_buslineSearch, bundle, null)
            }
        }

        binding?.directionText?.setOnClickListener(
            ClickDispatcher(this, 1)
        )
        binding?.dayLayout?.setOnClickListener(
            FragmentClickListener(0, this)
        )

        //initialize the alarm time spinner
        val alarmTimeAdapter = ArrayAdapter(
            requireContext(),
            R.layout.custom_alarm_spinner,
            resources.getStringArray(R.array.alarm_time_list)
        )
        alarmTimeAdapter.setDropDownViewResource(R.layout.row_custom_alarm_spinner)
        binding?.alarmTimeSpinner?.adapter = alarmTimeAdapter

        binding?.run {
            startTimeText.onViewClick(ShowStartTimePickerAction(this@AddAlarmFragment))
            endTimeText.onViewClick(ShowEndTimePickerAction(this@AddAlarmFragment))
            stopSpinner.onItemSelectedListener = AddAlarmStopSelectListener(this@AddAlarmFragment)
            saveButton.setOnClickListener(ActionClickListener(0, this@AddAlarmFragment, this))
        }
    }

    override fun subscribe() {

        // Each stop list replaces viewModel.stops and rebuilds the spinner adapter. Stops with a
        // null name get no row.
        viewModel.stopsData.observe(viewLifecycleOwner) {

            viewModel.stops = it

            val stops = arrayListOf<String>()

            it.forEach { stop ->
                stop.name?.let { name ->
                    stops.add(name)
                }
            }

            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.custom_alarm_spinner,
                stops
            )
            adapter.setDropDownViewResource(R.layout.row_custom_alarm_spinner)
            binding?.stopSpinner?.adapter = adapter
            // A stop already chosen (kept in the view model while the view was away) stays chosen.
            binding?.stopSpinner?.setSelection(it.indexOfFirst { stop -> stop.id == viewModel.auxText }.coerceAtLeast(0))
        }

        viewModel.directionLiveData.observe(viewLifecycleOwner, Observer {

            // The line name is split at each '-'. DEPARTURE shows the part before the first dash
            // and ARRIVAL the part after it. Example: "A-B" gives A for departure and B for
            // arrival. A name with no dash gives null for arrival.
            val direction = when (it == DirectionType.DEPARTURE) {
                true -> selectedNode?.name?.split("-")?.get(0)
                else -> selectedNode?.name?.split("-")?.getOrNull(1)
            }
            binding?.directionText?.setText(direction)
            viewModel.stationName = direction
        })

        viewModel.saveResult.observe(viewLifecycleOwner, Observer {
            // Any save result closes the form by going back.
            requireActivity().onBackPressed()
        })

        // The event carries no data, so the dialog text always comes from the fixed alarm alert
        // strings.
        viewModel.alertEvent.observe(viewLifecycleOwner, Observer {
            val title = getString(R.string.alarm_alert_title)
            val message = getString(R.string.alarm_alert_message)
            showDialog(message, title)
        })
    }

    /**
     * Flips direction on every call. Starting from ARRIVAL, the first selection shows DEPARTURE.
     * Setting directionLiveData runs its observer, which refreshes directionText and stationName;
     * the stops of that direction are loaded.
     */
    fun updateRouteSelection() {
        // Example: code 500T with name A-B gives the label "500T A-B". It is stored in the view
        // model so prepareView can restore it after the view is rebuilt.
        viewModel.nodeLabel = StringBuilder().append(selectedNode?.code).append(' ').append(selectedNode?.name).toString()
        viewModel.nodeId = selectedNode?.id
        binding?.busLineText?.setText(viewModel.nodeLabel)
        with(viewModel) {
            direction = if (direction == DirectionType.DEPARTURE) {
                DirectionType.ARRIVAL
            } else {
                DirectionType.DEPARTURE
            }
            directionLiveData.value = direction
            // Uses the direction just flipped above, so the stop list always matches the direction
            // now shown.
            getStops(selectedNode?.code, direction)
        }
    }

    fun updateDaysText() {

        // Keeps the X/_ pattern in the view model, where it outlives the view.
        viewModel.daysPattern = encodeDays(days)

        // Positions 0 to 6 are read as Monday to Sunday, so days must hold at least seven entries
        // in that order, or the lookup throws. Selected day strings are joined with nothing added
        // between them. Example: XX_____ shows the Monday string followed by the Tuesday string.
        binding?.repeatedDaysText?.setText(
            encodeDays(days).toCharArray().let { dayFlags ->
                buildString {

                    if (dayFlags[0] == 'X') {
                        append(getString(R.string.alarm_mondayx))
                    }
                    if (dayFlags[1] == 'X') {
                        append(getString(R.string.alarm_tuesdayx))
                    }
                    if (dayFlags[2] == 'X') {
                        append(getString(R.string.alarm_wednesdayx))
                    }
                    if (dayFlags[3] == 'X') {
                        append(getString(R.string.alarm_thursdayx))
                    }
                    if (dayFlags[4] == 'X') {
                        append(getString(R.string.alarm_fridayx))
                    }
                    if (dayFlags[5] == 'X') {
                        append(getString(R.string.alarm_saturdayx))
                    }
                    if (dayFlags[6] == 'X') {
                        append(getString(R.string.alarm_sundayx))
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Registered once per fragment instance in onCreate rather than with the view. A result
        // sent while this screen is in the back stack is delivered once it is started again.
        setFragmentResultListener("requestKey") { _, bundle ->
            selectedNode = bundle.getParcelable("bundleKey")
            updateRouteSelection()
        }

        setFragmentResultListener("requestKeyDayList") { _, bundle ->
            days = bundle.getParcelableArrayList<AlarmDay>("bundleKey") as ArrayList<AlarmDay>
            updateDaysText()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialog()
    }
}
