/*
 * Hosts the nearest-stops screen as two tabs, a list and a map, under a back-navigating toolbar.
 * The view model is built lazily from a factory that wraps the default one. The pager adapter
 * lives as long as the fragment rather than its view, so prepareView fills it only once and
 * attaches it to the tab layout and pager each time the view is built.
 */
package com.cydavex.mobiett.ui.fragments.brameRio

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel
import com.cydavex.otobusumnerede.R
import app.binding.TabPagerBinding
import app.base.BaseFragment as BaseToolbarFragment
import app.bramerio.BrameRioFragment
import app.bramerio.BrameRioMapFragment
import enums.ScreenType
import tabs.TabPagerAdapter
import toolbar.ToolbarVisibility as ToolbarNavigation
import toolbar.ToolbarProperties
import viewmodel.ViewModelFactories as ViewModelFactory

class NearestStopsFragment : BaseToolbarFragment<TabPagerBinding, BaseViewModel>() {

    /**
     * Resolved on the first getViewModel call; requireActivity throws if the fragment is not
     * attached by then.
     */
    val viewModelLazy = lazy {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        val factory = ViewModelFactory.create(hostActivity, defaultViewModelProviderFactory)
        ViewModelProvider(this, factory).get(BrameRioVM::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy.value
    }

    val pagerAdapter by lazy { TabPagerAdapter(childFragmentManager) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nearest_bus_stops
    }

    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(
            titleRes = R.string.nearest_stops_name_label,
            type = ToolbarNavigation.BACK,
            pageType = null,
            screenType = ScreenType.NEAREST_STOPS
        )
    }

    override fun prepareView(savedInstanceState: Bundle?) {

        // Keeps both tabs from being added again when the view is rebuilt, for example on return
        // from the back stack, which would otherwise leave four tabs.
        if (pagerAdapter.count == 0) {

            pagerAdapter.addFragment(
                BrameRioFragment(),
                getString(R.string.nearest_stops_list_view)
            )

            pagerAdapter.addFragment(
                BrameRioMapFragment(),
                getString(R.string.nearest_stops_map_view)
            )
        }

        (binding as TabPagerBinding?)?.run {
            tabLayout.setupWithViewPager(viewPager)
            viewPager.adapter = pagerAdapter
        }
    }
}
