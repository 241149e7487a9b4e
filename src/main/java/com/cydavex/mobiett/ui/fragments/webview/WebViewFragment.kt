/*
 * Displays a web page passed in navigation arguments, in a WebView with a close button.
 * prepareView configures the WebView, loads the url when there is one, and hides the toolbar with
 * a title chosen from the page argument. onViewCreated moves the WebView and the close button
 * below the status bar and makes the close button navigate up. The view model is created lazily
 * and scoped to this fragment, and subscribe observes nothing.
 */
package com.cydavex.mobiett.ui.fragments.webview

import viewmodel.ViewModelFactories
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment as HiltWebViewFragment
import app.binding.WebViewBinding
import webview.WebViewClientImpl
import webview.WebViewFragmentArgs
import com.cydavex.otobusumnerede.R
import dagger.hilt.android.AndroidEntryPoint
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility as ToolbarType

@AndroidEntryPoint
class WebViewFragment : HiltWebViewFragment<WebViewBinding, WebViewVM>() {
    override fun getLayoutId(): Int
        = R.layout.fragment_webview
    private val webViewModel: WebViewVM by lazy {
        val hostActivity = requireActivity()
        activity?.intent?.extras
        ViewModelProvider(this, ViewModelFactories.create(hostActivity, defaultViewModelProviderFactory))
            .get(WebViewVM::class.java)
    }
    /**
     * Generated from the navigation graph; webUrl and page come from the caller's bundle, such as
     * the one NoticesFragment builds.
     */
    private val args: WebViewFragmentArgs by navArgs()
    override fun prepareView(savedInstanceState: Bundle?) {
        
        val webUrl = args.webUrl
        
        binding?.webView?.apply {
            // JavaScript, DOM storage and automatic window opening are enabled for pages that rely
            // on scripts.
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Together with overview mode and wide viewport below, this lays the page out zoomed
            // out to the screen width.
            setInitialScale(1)
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
            // Blocks HTTP subresources requested by an HTTPS page.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        
        // A null or blank url leaves the WebView empty, and the custom client is only installed
        // when a page is loaded.
        if (!webUrl.isNullOrBlank()) {
            binding?.webView?.loadUrl(webUrl)
            binding?.webView?.webViewClient = WebViewClientImpl(this)
        }

        // Each listed page hides the toolbar and sets a title. Any other value, null included,
        // returns and leaves the toolbar untouched.
        when(args.page){
            "NEWS" -> updateToolbar(ToolbarProperties(R.string.side_menu_news, type = ToolbarType.GONE))
            "TWITTER" -> updateToolbar(ToolbarProperties(R.string.side_menu_twitter, type = ToolbarType.GONE))
            "ISLANDS_RESERVATION" -> updateToolbar(ToolbarProperties(R.string.side_menu_iland_reservation, type = ToolbarType.GONE))
            "HELP" -> updateToolbar(ToolbarProperties(R.string.side_menu_help, type = ToolbarType.GONE))
            "ISTANBUL_CARD" -> updateToolbar(ToolbarProperties(R.string.side_menu_ist_card_hes_match, type = ToolbarType.GONE))
            "SEFER_ANLIK_DUYURU" -> updateToolbar(ToolbarProperties(R.string.home_nav_journey, type = ToolbarType.GONE))
            "ABOUT_IETT" -> updateToolbar(ToolbarProperties(R.string.home_nav_journey, type = ToolbarType.GONE))
            "IETT_153_FORM" -> updateToolbar(ToolbarProperties(R.string.empty_text, type = ToolbarType.GONE))
            "PRIVACY_POLICY" -> updateToolbar(ToolbarProperties(R.string.empty_text, type = ToolbarType.GONE))
            "CLARIFICATION_TEXT" -> updateToolbar(ToolbarProperties(R.string.empty_text, type = ToolbarType.GONE))
            else -> return
        }

    }

    override fun subscribe() {
    }

    override fun getViewModel(): WebViewVM = webViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding?.webView?.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            with(resources) {
                // Looks up the platform status bar height; an id of 0 means the resource was not
                // found, so the margin falls back to 0.
                val resourceId = getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) getDimensionPixelSize(resourceId) else 0
            }

        (binding?.closeLayout?.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            with(resources) {
                // Same lookup for the close button, so it and the WebView start at the same
                // height.
                val resourceId = getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) getDimensionPixelSize(resourceId) else 0
            }

        binding?.closeImage?.setOnClickListener {
            // Returns to the screen that opened this page.
            findNavController().navigateUp()
        }
    }

}
