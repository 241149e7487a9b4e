/*
 * Dialog that lists announcements for either a bus stop or a bus line. onViewCreated reads the
 * announcement type and code from the arguments and asks the view model to fill the matching live
 * data. subscribe observes both live data and hands whatever list arrives to the recycler. The
 * answer is untyped, so each emission is turned into announcement items by a JSON round trip
 * before an adapter is built.
 */
package com.cydavex.mobiett.ui.fragments.metrobusStops

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.announcements.AnnouncementsAdapter
import app.announcements.busLineAnnouncementCoroutine
import app.announcements.busStopAnnouncementCoroutine
import app.base.BaseDialog as DialogShowListener
import app.busline.FragmentPreDrawListener
import app.callbacks.ClickListenerDispatcher
import com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement.BusStopAnnouncementsResponseItem
import com.cydavex.otobusumnerede.R
import app.binding.SearchListBindingBase
import java.util.ArrayList
import com.google.gson.Gson
import viewmodel.ViewModelFactories as ViewModelFactory

class AnnouncementsDialog :
    DialogShowListener<SearchListBindingBase, AnnouncementsDialogVM>() {

    override val layoutId: Int get() = R.layout.dialog_announcements
    override val titleStr: String get() = this.getString(R.string.bus_announcement_label_name)

    val viewModelLazy = lazy {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        val factory = ViewModelFactory.create(hostActivity, defaultViewModelProviderFactory)
        ViewModelProvider(this, factory).get(AnnouncementsDialogVM::class.java)
    }

    override fun getViewModel(): AnnouncementsDialogVM {
        return viewModelLazy.value
    }

    var announcementType : String? = null
    var recyclerLayoutParams: ViewGroup.LayoutParams? = null

    @Suppress("UNCHECKED_CAST")
    override fun subscribe() {
        // Both streams feed the same list view, and the latest emission from either replaces the
        // adapter.
        getViewModel().busLineAnnouncements.observe(viewLifecycleOwner) {
            announcementList(it)?.let { list -> setupRecycler(list) }
        }
        getViewModel().busStopAnnouncements.observe(viewLifecycleOwner) {
            announcementList(it)?.let { list -> setupRecycler(list) }
        }
    }

    /** The answer comes as Any (Gson's maps); its rows are read as announcements here. */
    private fun announcementList(answer: Any?): ArrayList<BusStopAnnouncementsResponseItem>? = (answer as? List<*>)?.let {
        // Gson turns the generic rows into a JSON tree and reads it back as typed items; an answer
        // that is not a list yields null, so nothing is shown.
        Gson().run { ArrayList(fromJson(toJsonTree(it), Array<BusStopAnnouncementsResponseItem>::class.java).toList()) }
    }

    fun setupRecycler(list: ArrayList<BusStopAnnouncementsResponseItem>) {

        // An empty list leaves whatever adapter the list view already had.
        if (list.isNotEmpty() && list.size > 0) {
            val adapter = AnnouncementsAdapter(list)

            // Runs only if the binding and its list view exist; each call adds one more pre-draw
            // listener.
            binding?.itemList?.run {
                viewTreeObserver
                    .addOnPreDrawListener(FragmentPreDrawListener(this@AnnouncementsDialog,4))
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = DefaultItemAnimator()
                this.adapter = adapter
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerLayoutParams = binding?.itemList?.layoutParams

        // Read before the code argument below, which picks its request from this value.
        arguments?.getString("ANNOUNCEMENT_TYPE")?.run{    // Determines type of request
            announcementType = this
        }

        // Without a code no request is sent, and the code is handed to the coroutine as its
        // receiver; a type other than the two known ones also sends nothing.
        arguments?.getString("code")?.run{

            if(announcementType == "BUS_STOP_ANNOUNCEMENT"){
                val viewModel = getViewModel()
                viewModel.sendRequest(viewModel.busStopAnnouncements, false,
                    { viewModel.busStopAnnouncementCoroutine(this) })             // Bus stop announcement request

            } else {
                if(announcementType == "BUS_LINE_ANNOUNCEMENT"){
                    val viewModel = getViewModel()
                    viewModel.sendRequest(viewModel.busLineAnnouncements, false,
                        { viewModel.busLineAnnouncementCoroutine(this) })             // Bus line announcements request
                }
            }
        }

        arguments?.getString("SCREEN_TITLE")?.run{

            // An empty title argument falls back to the dialog's own title, while a missing one
            // leaves the text as the layout set it.
            if (this.isEmpty()){

                binding?.secondaryText?.text = titleStr
            } else {
                binding?.secondaryText?.text = this
            }
        }

        binding?.iconImage?.setOnClickListener(ClickListenerDispatcher(5, this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
