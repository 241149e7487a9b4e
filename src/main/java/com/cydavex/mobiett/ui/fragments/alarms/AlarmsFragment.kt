/*
 * Lists the user's active alarms and fills in each alarm's title and subtitle through a chain of
 * lookups before building the list. When a user id is stored, prepareView requests the alarms.
 * subscribe keeps the undeleted ones, resets currentIndex and calls refreshAlarmList. For the
 * alarm at currentIndex, refreshAlarmList requests its bus line's stops, the busStopInfo observer
 * sets the title and requests the stop, and the busStopDetails observer sets the subtitle,
 * advances currentIndex and calls refreshAlarmList again, so alarms are resolved one at a time in
 * order; past the end, the list or the empty frame is shown.
 */
package com.cydavex.mobiett.ui.fragments.alarms

import app.alarms.AlarmsAdapter
import app.alarms.ActivateAlarmItemReference
import app.alarms.AlarmDeleteConfirmListener
import app.base.BaseFragment as HiltAlarmsFragment
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import config.AppConfig
import app.binding.FrameListBindingBase as FrameListBinding
import extensions.setClickAction as setOnClickAction
import viewmodel.ViewModelFactories
import app.utils.NotificationStore as PreferenceUtils
import app.alarms.swipe.AlarmSwipeCallback
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType

class AlarmsFragment : HiltAlarmsFragment<FrameListBinding, AlarmsVM>() {

    /**
     * Index of the alarm whose names are being fetched; it grows one step per finished bus stop
     * lookup and starts again from zero when the alarms are delivered.
     */
    private var currentIndex: Int = 0

    /**
     * Created on first use and needs the fragment to be attached, since requireActivity throws
     * otherwise.
     */
    private val alarmsViewModel by lazy {
        val fragmentActivity = requireActivity()
        ViewModelProvider(
            this@AlarmsFragment, activity?.intent?.extras.let {
                ViewModelFactories.create(fragmentActivity, defaultViewModelProviderFactory)
            }
        )[AlarmsVM::class.java]
    }
    /**
     * Collects the undeleted alarms of the latest alarmListLiveData emission; it is cleared before
     * each emission is added.
     */
    val alarmItems = arrayListOf<AlarmResponseItem>()

    /** Told the adapter position of a row whose delete button was tapped after a swipe. */
    fun interface SwipeActionListener {
        fun onSwipeAction(position: Int)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * One step of the loading loop, reading the view model's alarmItems. With two alarms,
         * calls at index 0 and 1 each start a lookup and the call at index 2 builds the list; an
         * empty alarm list goes straight to the empty state.
         */
        fun refreshAlarmList(fragment: AlarmsFragment) {
            with(fragment) {
                if (currentIndex < getViewModel().alarmItems.size) {
                    val alarm = getViewModel().alarmItems[currentIndex]
                    getViewModel().fetchBusStopListForID(alarm.buslineid)
                } else {
                    // Progress is hidden only here, after every alarm has been resolved.
                    showOrHideProgress(false)
                    getViewModel().alarmItems.let {
                        if (it.isNullOrEmpty()) {
                            binding?.itemList?.visibility = View.GONE
                            binding?.contentFrame?.visibility = View.VISIBLE
                        } else {
                            binding?.itemList?.visibility = View.VISIBLE
                            binding?.contentFrame?.visibility = View.GONE
                            // The adapter gets a new list holding the same alarm objects, so the
                            // titles and subtitles set during loading are shown.
                            val adapter = AlarmsAdapter(ArrayList<AlarmResponseItem?>(it), ActivateAlarmItemReference(fragment))
                            binding?.itemList?.apply {
                                // This listener is never removed, so startPostponedEnterTransition
                                // runs before every draw of the list.
                                viewTreeObserver.addOnPreDrawListener(
                                    object : ViewTreeObserver.OnPreDrawListener {
                                        override fun onPreDraw(): Boolean {
                                            startPostponedEnterTransition()
                                            return true
                                        }
                                    }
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
    }

    override fun getLayoutId() = R.layout.fragment_alarms

    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(
            titleRes = R.string.alarm_label_name,
            type = ToolbarType.TAB
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any open dialog through the base class once the view is gone.
        dismissDialog()
    }

    override fun getViewModel() = alarmsViewModel

    override fun prepareView(savedInstanceState: Bundle?) {
        // The empty default makes a missing id count as logged out; AppConfig.userId is updated
        // here so the header button checks the same value.
        val userId = PreferenceUtils.getString(requireContext(), "user_id", "")
        AppConfig.userId = userId
        if (userId.isNullOrEmpty()) {
            showLoginDialog()
        } else {
            getViewModel().fetchAlarmsForID()
        }

        binding?.apply {
            headerImage?.setOnClickAction {
                // The add button checks the id again and shows the login prompt instead of
                // navigating.
                if (AppConfig.userId.isNullOrEmpty()) {
                    showLoginDialog()
                } else
                    findNavController().apply {
                        currentDestination?.run {
                            // Navigating only from this destination means a second tap, made after
                            // navigation has started, does nothing.
                            if (id == R.id.alarmsFragment) {
                                navigateFragment(
                                    R.id.action_alarmsFragment_to_addAlarmFragment,
                                    Bundle(),
                                    null
                                )
                            }
                        }
                    }
            }
        }
        // The swipe shows a delete confirmation; confirming removes the alarm.
        val swipeCallback = AlarmSwipeCallback(requireContext()) { position ->
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(getString(R.string.alarm_delete))
                .setMessage(getString(R.string.alarm_delete_alarm_message))
                .setPositiveButton(getString(R.string.common_yes), AlarmDeleteConfirmListener(this, position))
                .setNegativeButton(getString(R.string.common_no)) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
        // The touch helper and the decoration share one callback, so the decoration draws the
        // delete box for the row the callback is tracking.
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(binding?.itemList)
        binding?.apply {
            itemList?.addItemDecoration(SwipeDeleteDecoration(swipeCallback))
        }
    }

    private fun showLoginDialog() {
        showDialog(
            getString(R.string.alarm_login_warning),
            title = getString(R.string.alarm_alert_action_title_alarm),
            onConfirm = {
                (activity as? MainActivity)?.toggleBottomBar(true)
            })
    }

    override fun subscribe() {
        // Rows with isDelete other than 0 are dropped; for example, alarms with isDelete 0, 1, 0
        // leave two items.
        getViewModel().alarms.observe(viewLifecycleOwner) { alarmList ->
            alarmItems.clear()
            for (item in alarmList!!) {
                if (item.isDelete == 0) {
                    alarmItems.add(item)
                }
            }
            getViewModel().updateAlarmItems(alarmItems)
            // The index is reset before the first step, so every new emission starts again from
            // the first alarm.
            currentIndex = DEFAULT_INDEX
            refreshAlarmList(this)
        }
        getViewModel().busStopInfo.observe(viewLifecycleOwner) { response ->
            val busStops = response!!.map { it.toFavoriteBusStopResponse() }
            // The answer belongs to the alarm at currentIndex; its title is taken from the line
            // whose id matches buslineid, if any.
            val alarm = getViewModel().alarmItems.getOrNull(currentIndex)
            // If the index has no alarm, nothing is requested and the loading chain stops here.
            if (alarm != null) {
                busStops.firstOrNull { it.id == alarm.buslineid }?.let {
                    // For example, code 34 and name "Center" give the title "34 - Center".
                    alarm.title = it.code + " - " + it.name
                }
                // The stop lookup is requested even when no line matched, so loading always moves
                // on to the subtitle step.
                getViewModel().fetchBusStopForID(alarm.busstop)
            }
        }
        getViewModel().busStopDetails.observe(viewLifecycleOwner) { response ->
            val busStops = response!!.map { it.toFavoriteBusStopResponse() }
            // The answer belongs to the alarm at currentIndex; loading moves on even when no stop
            // matches its busstop.
            val alarm = getViewModel().alarmItems.getOrNull(currentIndex)
            if (alarm != null) {
                busStops.firstOrNull { it.id == alarm.busstop }?.let {
                    alarm.subtitle = it.name
                }
                // The index advances only after the stop details arrive, so each alarm needs both
                // answers before the next one starts.
                currentIndex++
                refreshAlarmList(this)
            }
        }
    }
}
