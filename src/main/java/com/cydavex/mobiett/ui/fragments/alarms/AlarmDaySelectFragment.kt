/*
 * Lets the user turn weekdays on or off for an alarm and returns the edited list to the previous
 * screen. prepareView reads the "DAY_LIST" argument into dayList and shows it through the adapter.
 * Each tap reaches onSelectDay, which copies the tapped day's isSelected onto the matching entry
 * of dayList. The confirm button then publishes that same dayList under "requestKeyDayList" and
 * goes back, so the result includes every change made by taps.
 */
package com.cydavex.mobiett.ui.fragments.alarms

import app.alarms.AlarmDaySelectAdapter as AlarmDayAdapter
import app.base.BaseFragment
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmDay
import com.cydavex.otobusumnerede.R
import app.binding.ButtonRecyclerBinding
import extensions.setClickAction as setOnClickAction
import viewmodel.ViewModelFactories
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType

class AlarmDaySelectFragment : BaseFragment<ButtonRecyclerBinding, BaseViewModel>() {

    /**
     * Built on first use; requireActivity throws if the fragment is not yet attached, so this must
     * not be read earlier.
     */
    private val daySelectViewModel by lazy {
        val fragmentActivity = requireActivity()
        ViewModelProvider(this@AlarmDaySelectFragment, activity?.intent?.extras.let {
            ViewModelFactories.create(fragmentActivity, defaultViewModelProviderFactory)
        })[AlarmDaySelectFragmentVM::class.java]
    }

    private var dayList: ArrayList<AlarmDay> = arrayListOf()

    override fun getLayoutId() = R.layout.fragment_alarm_day_select

    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(
            titleRes = R.string.alarm_label_name,
            type = ToolbarType.BACK
        )
    }

    override fun getViewModel(): BaseViewModel = daySelectViewModel

    override fun prepareView(savedInstanceState: Bundle?) {
        // Without the argument dayList stays empty and no rows are shown, yet confirming still
        // returns the empty list.
        if (arguments?.containsKey("DAY_LIST") == true) {
            // A failed read, such as a missing list reaching the !!, is printed and leaves dayList
            // empty and the list unpopulated.
            try {
                dayList = arguments?.getParcelableArrayList("DAY_LIST")!!
                populateDays(dayList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The layout's cancel button is relabelled and used as the confirm action.
        binding?.cancelButton?.text = getString(R.string.alarm_confirm)
        binding?.let { binding ->
            binding.cancelButton?.setOnClickAction {
                // The bundle carries dayList itself, which onSelectDay edits in place.
                setFragmentResult("requestKeyDayList", bundleOf("bundleKey" to dayList))
                requireActivity().onBackPressed()
            }
        }
    }

    private fun populateDays(dayList: ArrayList<AlarmDay>) {
        binding?.let { binding ->
            val adapter = AlarmDayAdapter(dayList, ::onSelectDay)
            val recyclerView = binding.recyclerView
            // The listener removes itself on the first pre-draw, so the postponed enter transition
            // starts once, just before the rows are first drawn.
            recyclerView.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                        startPostponedEnterTransition()
                        return true
                    }
                }
            )
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = adapter
        }
    }

    /**
     * Matches by the day field; the first match is updated, and a day with no match changes
     * nothing.
     */
    private fun onSelectDay(day: AlarmDay?, position: Int, extras: FragmentNavigator.Extras?) {
        val daySelectModify = dayList.firstOrNull {
            day?.day == it.day
        }
        if (daySelectModify != null) {
            daySelectModify.isSelected = day?.isSelected!!
        }
    }
}
