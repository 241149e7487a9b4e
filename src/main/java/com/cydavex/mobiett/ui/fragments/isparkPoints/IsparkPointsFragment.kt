/*
 * Shows two tabs in a pager: index 0 is a SelectionItem labelled as the list view, and index 1 is
 * an IsparkPointsMapFragment labelled as the map view. The screen's view model is an
 * IsparkPointsVM built through ViewModelFactories and handed to the base class only as a
 * BaseViewModel.
 */
package com.cydavex.mobiett.ui.fragments.isparkPoints

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel
import com.cydavex.otobusumnerede.R
import app.binding.TabPagerBaseBinding
import app.base.BaseFragment
import ispark.map.IsparkPointsMapFragment
import ispark.map.SelectionItem
import tabs.TabPagerAdapter
import enums.ScreenType
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType
import viewmodel.ViewModelFactories

class IsparkPointsFragment : BaseFragment<TabPagerBaseBinding, BaseViewModel>() {

    lateinit var adapter: TabPagerAdapter

    /**
     * Lazy so that requireActivity, which throws while the fragment is detached, runs only on the
     * first getViewModel call.
     */
    private val viewModelLazy by lazy {
        val hostActivity = requireActivity()
        // The host intent's extras are read but not used
        activity?.intent?.extras
        ViewModelProvider(
            this,
            ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory)
        ).get(IsparkPointsVM::class.java)
    }

    override fun prepareView(savedInstanceState: Bundle?) {

        // Uses childFragmentManager so the tab fragments belong to this fragment rather than to
        // the activity.
        adapter = TabPagerAdapter(childFragmentManager)

        adapter.addFragment(SelectionItem(), getString(R.string.ispark_list_view))

        adapter.addFragment(
            IsparkPointsMapFragment(), getString(R.string.ispark_map_view)
        )

        // If binding is null, both calls are skipped and the pager stays without tabs.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        binding?.viewPager?.adapter = adapter
    }

    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(
            R.string.side_menu_ispark_points,
            type = ToolbarType.TAB,
            screenType = ScreenType.ISPARK_POINTS
        )
    }

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ispark_points
    }

}
