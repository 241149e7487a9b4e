/*
 * Toggles the web page fragment's progress bar from page load events: visible when a load starts,
 * gone when it finishes. While the fragment has no binding, both steps do nothing, so events that
 * arrive after its view is gone are ignored.
 */
package webview

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cydavex.mobiett.ui.fragments.webview.WebViewFragment

/** The web page screen's client: its progress bar shows while a page loads. */
class WebViewClientImpl(private val fragment: WebViewFragment) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.binding?.progressBar?.visibility = View.GONE
    }
}
