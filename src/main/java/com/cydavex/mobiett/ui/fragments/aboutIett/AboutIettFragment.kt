package com.cydavex.mobiett.ui.fragments.aboutIett

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.about.BaseBindingFragment
import base.BaseViewModel
import app.binding.ScrollViewBinding
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility
import viewmodel.ViewModelFactories as ViewModelProviderHelper
import com.cydavex.otobusumnerede.R

class AboutIettFragment: BaseBindingFragment<ScrollViewBinding, BaseViewModel>() {

    override val toolbarProperties: ToolbarProperties
        get() = ToolbarProperties(
            titleId = R.string.side_menu_about_iett,
            visibility = ToolbarVisibility.TAB
        )
    override val layoutId: Int
        get() = R.layout.fragment_about_iett
    /**
     * requireActivity throws if the fragment is not attached, so the first read must come after
     * attach.
     */
    override val viewModel: BaseViewModel by lazy {
        val hostActivity = requireActivity()
        //intent extras are read but not passed on
        activity?.intent?.extras
        // The owner is this fragment, so the instance is not shared with the host activity.
        ViewModelProvider(this, ViewModelProviderHelper.create(hostActivity, defaultViewModelProviderFactory))
            .get(BaseViewModel::class.java)
    }

    /**
     * The screen is static layout content.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        //no viewModel operation
    }
}
