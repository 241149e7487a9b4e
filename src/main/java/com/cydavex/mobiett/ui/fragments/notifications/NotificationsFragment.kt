/*
 * Shows a tab of notifications, driving the screen from three view-model streams observed in
 * subscribe. A non-zero time value keeps a progress layout up, with trivia text for smaller
 * values, and zero ends it. A notifications list then fills a vertical RecyclerView or reveals
 * empty-state text, after which the fragment also listens for the enabled flag through
 * LoadingFinishedObserver. A main-line result, combined with the public notificationInfo,
 * notificationsTabItem and screenType fields, builds an argument bundle and navigates to a stop or
 * line detail screen. The progress layout is hidden again when the view is destroyed.
 */
package com.cydavex.mobiett.ui.fragments.notifications

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationInData.NotificationInfoData
import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse.NotificationsTabResponseItem
import com.cydavex.otobusumnerede.R
import app.binding.AbstractNoticesBinding
import app.dialogs2.EventLogger
import app.base.BaseFragment as HiltFragmentBase
import app.notifications.ItemClickHandler
import app.notifications.NotificationsAdapter
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType
import views.ViewUtils
import extensions.hide as invisible
import viewmodel.ViewModelFactories

class NotificationsFragment :
    HiltFragmentBase<AbstractNoticesBinding, NotificationVM>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // View model scoped to this fragment, created through the host activity's factory
    private val viewModelLazy: Lazy<NotificationVM> = lazy {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        val factory = ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory)
        ViewModelProvider(this, factory).get(NotificationVM::class.java)
    }

    var notificationsTabItem: NotificationsTabResponseItem? = null
    lateinit var notificationsAdapter: NotificationsAdapter
    var notificationInfo: NotificationInfoData? = null
    /**
     * Selects the navigation target in the main-line observer: "BusStop" opens stop detail,
     * "BusLine" opens line detail, and any other value navigates nowhere.
     */
    var screenType: String = "BusStop"

    override fun prepareView(savedInstanceState: Bundle?) {

    }

    /**
     * The first call creates the view model through requireActivity, so it must not happen before
     * the fragment is attached to an activity; later calls reuse the same instance.
     */
    override fun getViewModel(): NotificationVM =
        viewModelLazy.value

    override fun getLayoutId(): Int = R.layout.fragment_notices_tab

    override fun subscribe() {
        // Starts with the empty-state text hidden so it only appears once an empty list has
        // arrived.
        binding?.emptyText?.let { it.invisible() }

        getViewModel().time.observe(viewLifecycleOwner) { time ->
            if (time == null || time != 0L) {
                binding?.progressLayout?.visibility = View.VISIBLE
                binding?.notificationsLayout?.let { ViewUtils.hide(it) }
                // For example, 30000 shows the title and a trivia line, while 60000 hides both but
                // leaves the progress layout showing.
                if (time!! <= 55000) {
                    binding?.progressTitle?.visibility = View.VISIBLE
                    binding?.progressTravia?.visibility = View.VISIBLE
                    // Kotlin's Array.random picks one element uniformly and throws if the resource
                    // array is empty.
                    binding?.progressTravia?.text = resources.getStringArray(R.array.travia).random()
                } else {
                    binding?.progressTitle?.let { ViewUtils.hide(it) }
                    binding?.progressTravia?.let { ViewUtils.hide(it) }
                }
            } else {
                // A zero time ends the progress display and records an analytics event.
                stopProgress()
                EventLogger.logEvent(
                    requireContext(),
                    "020901001"
                )
            }
        }

        getViewModel().notifications.observe(viewLifecycleOwner) { list ->
            if (list.size > 0 && list.isNotEmpty()) {
                stopProgress()
                binding?.notificationsLayout?.visibility = View.VISIBLE
                hideProgressBar()

                // A new click handler and adapter are built on every list emission, so the
                // RecyclerView always shows the latest list.
                val callback: ItemClickHandler = ItemClickHandler(this@NotificationsFragment)
                notificationsAdapter = NotificationsAdapter(list, callback)

                binding?.noticesRecyclerView?.apply {
                    // Starts any postponed enter transition once the list is about to draw;
                    // returning true lets that draw go ahead.
                    viewTreeObserver.addOnPreDrawListener {
                        startPostponedEnterTransition()
                        true
                    }

                    val dividerItemDecoration =
                        DividerItemDecoration(this@NotificationsFragment.context, LinearLayoutManager.VERTICAL)
                    // Replaces the default divider with the layer drawable, with no theme applied.
                    dividerItemDecoration.setDrawable(
                        this@NotificationsFragment.resources.getDrawable(R.drawable.layer, null)
                    )
                    this.layoutManager = LinearLayoutManager(requireContext())
                    addItemDecoration(dividerItemDecoration)
                    this.itemAnimator = DefaultItemAnimator()
                    adapter = notificationsAdapter
                }
            } else {
                stopProgress()
                hideProgressBar()
                binding?.emptyText?.visibility = View.VISIBLE
            }
            // Registered inside the list observer, so it starts only after the first list
            // emission, and a further registration is added on each later one.
            getViewModel().notificationEnabled.observe(
                viewLifecycleOwner,
                Observer(LoadingFinishedObserver(this))
            )
        }

        getViewModel().mainLine.observe(viewLifecycleOwner) { data ->
            data?.get(0)?.let { mainLineItem ->
                val lineId = notificationInfo!!.lineId
                val lineCode = mainLineItem.HAT_HAT_KODU
                val lineName = mainLineItem.HAT_HAT_ADI
                val lineDirection = mainLineItem.GUZERGAH_GUZERGAH_ADI
                val stopCode = mainLineItem.HAT_HAT_BASI

                // Falls back to empty strings when the tab item, its message or its notification
                // is missing.
                val screenTitle = notificationsTabItem?.message?.notification?.title ?: ""
                val screenDescription = notificationsTabItem?.message?.notification?.body ?: ""
                val currentDestination = findNavController().currentDestination
                // Navigates only while this fragment is still the current destination, because the
                // action IDs are defined from this destination.
                if (currentDestination?.id == R.id.notificationsFragment) {
                    if (screenType == "BusStop") {
                        val bundle = bundleOf(
                            "BUSLINE_NAME" to lineName,
                            "BUSLINE_CODE" to stopCode.toString(),
                            "BUSLINE_DIRECTION" to lineDirection,
                            "SCREEN_TITLE" to getString(R.string.bus_stop_detail_title),
                            "NOTIFICATION_TITLE" to screenTitle,
                            "NOTIFICATION_DESCRIPTION" to screenDescription,
                        )
                        navigateFragment(
                            R.id.action_notificationsFragment_to_metrobusStopDetailFragment,
                            bundle,
                            null
                        )
                    } else if (screenType == "BusLine") {
                        val bundle = bundleOf(
                            "BUSLINE_ID" to lineId,
                            "BUSLINE_NAME" to lineName,
                            "BUSLINE_CODE" to lineCode,
                            "SCREEN_TITLE" to getString(R.string.bus_stop_detail_label_name),
                            "NOTIFICATION_TITLE" to screenTitle,
                            "NOTIFICATION_DESCRIPTION" to screenDescription,
                        )
                        navigateFragment(
                            R.id.action_notificationsFragment_to_buslineDetailFragment,
                            bundle,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides only the progress layout; hideProgressBar is a separate call the observers make
     * alongside this.
     */
    fun stopProgress() {
        binding?.progressLayout?.let { ViewUtils.hide(it) }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the progress layout is hidden through the binding
        // before the base class handles view teardown.
        stopProgress()
        super.onDestroyView()
    }


    /**
     * Shows this screen under a tab-style toolbar titled with the announcement string.
     */
    override fun getToolbarProperties(): ToolbarProperties =
        ToolbarProperties(
            titleRes = R.string.side_menu_announcement,
            type = ToolbarType.TAB
        )
}
