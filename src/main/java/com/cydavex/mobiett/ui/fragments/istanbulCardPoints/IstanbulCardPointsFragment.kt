/*
 * Shows two tabs in a pager: index 0 is an IstanbulCardItem labelled as the list view, and index 1
 * is an IstanbulTelvoLinFragment, built with a MapCallback on this fragment, labelled as the map
 * view. The screen's IstanbulCardPointsVM comes from ViewModelFactories and reaches the base class
 * as a BaseViewModel.
 */
package com.cydavex.mobiett.ui.fragments.istanbulCardPoints

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel
import com.cydavex.otobusumnerede.R
import app.binding.AbstractTabsBinding
import app.base.BaseFragment
import telvolin.IstanbulCardItem
import telvolin.IstanbulTelvoLinFragment
import istanbulcard.MapCallback
import tabs.TabPagerAdapter
import enums.ScreenType
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType
import viewmodel.ViewModelFactories

class IstanbulCardPointsFragment : BaseFragment<AbstractTabsBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var adapter: TabPagerAdapter

    /**
     * Lazy so that requireActivity runs only on first access, when the fragment is attached.
     */
    private val viewModelLazy by lazy {
        val hostActivity = requireActivity()
        // The host intent's extras are read but not used
        activity?.intent?.extras
        ViewModelProvider(
            this,
            ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory)
        ).get(IstanbulCardPointsVM::class.java)
    }

    override fun prepareView(savedInstanceState: Bundle?) {

        // The child fragment manager makes the tab fragments belong to this fragment.
        adapter = TabPagerAdapter(childFragmentManager)

        adapter.addFragment(IstanbulCardItem(null), getString(R.string.istcard_list_view))

        val points = viewModelLazy.points

        adapter.addFragment(
            IstanbulTelvoLinFragment(
                MapCallback(this)
            ), getString(R.string.istcard_map_view)
        )

        // Binding is read once, so the tab layout and the adapter are set on the same instance; if
        // it is null, setup is skipped.
        binding?.let {
            it.tabLayout.setupWithViewPager(it.viewPager)
            it.viewPager.adapter = adapter
        }
    }

    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(
            R.string.istcard_label_name,
            type = ToolbarType.TAB,
            screenType = ScreenType.ISTANBULKART
        )
    }

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_istanbul_card_points
    }

}
