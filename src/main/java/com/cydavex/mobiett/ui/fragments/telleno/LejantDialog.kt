/*
 * Shows a dialog with every transport type as a legend in a two-column grid. On view creation it
 * sets the title, wires the icon click and pushes all TransportType values into its view model.
 * subscribe observes that LiveData and builds a new adapter for each list it emits.
 */
package com.cydavex.mobiett.ui.fragments.telleno

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import base.BaseViewModel
import common.LejantAdapter
import app.base.BaseDialog as LejantBaseDialog
import app.binding.ListHeaderBinding
import app.callbacks.ClickListenerDispatcher
import viewmodel.ViewModelFactories as ViewModelFactoryHelper

import com.cydavex.otobusumnerede.R

import enums.TransportType

import java.util.ArrayList
import java.util.EnumSet

class LejantDialog : LejantBaseDialog<ListHeaderBinding, BaseViewModel?>() {

    /**
     * Built on first access and scoped to this dialog through ViewModelProvider(this, …), so the
     * list lives as long as the dialog's view model store.
     */
    private val lejantViewModel: LejantDialogVM by lazy {
        val owner = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactoryHelper.create(owner, defaultViewModelProviderFactory))
            .get(LejantDialogVM::class.java)
    }

    override fun getViewModel(): BaseViewModel? = lejantViewModel

    override val titleStr: String get() =
        getString(R.string.lejant_title)

    override val layoutId: Int get() =
        R.layout.dialog_lejant

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleView?.text = titleStr
        binding?.iconView?.setOnClickListener(ClickListenerDispatcher(4, this))

        // EnumSet.allOf yields the constants in declaration order, so the grid shows them in that
        // order.
        lejantViewModel.lejantList.setValue(ArrayList(EnumSet.allOf(TransportType::class.java)))
    }

    override fun subscribe() {
        lejantViewModel.lejantList.observe(viewLifecycleOwner) { list ->
            val adapter = LejantAdapter(list)
            binding?.let {
                it.listView.apply {
                    // Returning true lets the frame draw once the postponed enter transition has
                    // been started.
                    viewTreeObserver.addOnPreDrawListener {
                        startPostponedEnterTransition()
                        true
                    }
                    layoutManager = GridLayoutManager(this@LejantDialog.context, 2)
                    itemAnimator = DefaultItemAnimator()
                    this.adapter = adapter
                }
            }
        }
    }
}
