/*
 * Shows the announcements list in a tab and opens a tapped announcement in the web view screen.
 * prepareView starts the announcements request, reads saved notifications from shared preferences,
 * forwards those meant for this page to the view model, and shows a progress overlay. subscribe
 * observes both view model values: announcements fill the list, and a notification click hides the
 * progress and opens a dialog. Both values live in NoticesVM, which is created lazily and scoped
 * to this fragment.
 */
package com.cydavex.mobiett.ui.fragments.tabFragments

import viewmodel.ViewModelFactories
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.alarms.StartPostponedTransitionListener
import announcements.AnnouncementAdapter
import com.cydavex.mobiett.models.announcementWebRequest.AnnouncementWebRequest
import app.base.BaseFragment
import com.google.gson.Gson
import com.cydavex.mobiett.models.networkModels.response.announcement_and_notification.NotificationList
import com.cydavex.mobiett.models.networkModels.response.announcements.Item
import com.cydavex.otobusumnerede.R
import app.utils.NotificationListType as NotificationListTypeToken
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType
import enums.PageType
import views.ViewUtils
import app.binding.AbstractNoticesBinding

open class NoticesFragment : BaseFragment<AbstractNoticesBinding, NoticesVM>() {

    lateinit var noticesAdapter: AnnouncementAdapter
    override fun getLayoutId(): Int
        = R.layout.fragment_notices_tab
    /**
     * Built on first access through the factory from ViewModelFactories and scoped to this
     * fragment, so prepareView and subscribe share one instance.
     */
    private val noticesViewModel: NoticesVM by lazy {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory))
            .get(NoticesVM::class.java)
    }
    /**
     * Kept across observer calls; each non-empty emission replaces its contents, so a repeated
     * emission lists the same announcements once.
     */
    private val items = arrayListOf<Item>()
    override fun prepareView(savedInstanceState: Bundle?) {
        val viewModel = getViewModel()
        // Runs the announcements call through the view model; the result lands in announcements,
        // which subscribe observes.
        viewModel.sendRequest(viewModel.announcements,
            false) { viewModel.api.getAnnouncements(AnnouncementWebRequest()) }
        
        // notification click
        val sharedPref = requireContext().getSharedPreferences("mobiett_notification_list", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPref.getString("notification_list_item", "")
        // The type token tells Gson to parse the stored JSON as a NotificationList.
        val type = NotificationListTypeToken().type
        // Can be null, in which case the loop below does nothing.
        val notificationList: NotificationList? = gson.fromJson(json, type)
        
        notificationList?.forEach {
            // Only entries whose page is notices are forwarded. postValue hands them to the main
            // thread, and if several are posted before it runs, only the last one reaches the
            // observer.
            if (it.page == "notices") viewModel.notificationClick.postValue(it)
        }
        // The overlay stays until the first announcements emission or notification click hides it.
        binding?.progressLayout?.let { ViewUtils.showProgress(it) }

    }

    override fun subscribe() {
        val viewModel = getViewModel()
        viewModel.announcements.observe(viewLifecycleOwner) {
            // An empty or missing list only hides the progress and leaves any earlier list on
            // screen.
            if (it.Items.isNullOrEmpty()) {
                binding?.progressLayout?.let { ViewUtils.hideProgress(it) }
            }
            else {
                binding?.progressLayout?.let { ViewUtils.hideProgress(it) }
                items.clear()
                it.Items?.forEach { buLis ->
                    items.add(buLis!!)
                }
                binding?.progressLayout?.let { ViewUtils.hideProgress(it) }
                // A new adapter is made for each emission and wraps the shared items list; a tap
                // passes the item to openAnnouncement and ignores the other two arguments.
                noticesAdapter = AnnouncementAdapter(items) { item, _, _ -> openAnnouncement(item) }
                binding?.noticesRecyclerView?.let { rec ->
                    rec.viewTreeObserver.addOnPreDrawListener(StartPostponedTransitionListener(this, 6))
                    val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    // Dividers between rows are drawn with the layer drawable.
                    itemDecorator.setDrawable(resources.getDrawable(R.drawable.layer, null))

                    rec.layoutManager = LinearLayoutManager(requireContext())
                    rec.addItemDecoration(itemDecorator)
                    rec.itemAnimator = DefaultItemAnimator()
                    rec.adapter = noticesAdapter

                }
            }
        }

        viewModel.notificationClick.observe(viewLifecycleOwner) {
            binding?.progressLayout?.let { ViewUtils.hideProgress(it) }
            if (null != it)
                // The dates are passed as strings, along with the click's page, id, title and
                // message.
                showNotificationDialog(it.page, it.pageannouncementid, it.title, it.message, it.startdate.toString(), it.enddate.toString())
        }
    }

    /**
     * Tab toolbar titled with the announcement string and tagged as the announcements page.
     */
    override fun getToolbarProperties() = ToolbarProperties(R.string.side_menu_announcement, type = ToolbarType.TAB, pageType = PageType.ANNOUNCEMENTS)

    override fun getViewModel(): NoticesVM = noticesViewModel

    /** A tapped announcement opens its page in the web view. */
    private fun openAnnouncement(item: Item?) {
        // Items with a blank or missing url are ignored. page is null, so WebViewFragment's page
        // switch falls to its else branch and keeps the current toolbar.
        if (!item?.url.isNullOrBlank()) findNavController().navigate(R.id.action_global_webView, bundleOf("webUrl" to item?.url, "page" to null))
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
