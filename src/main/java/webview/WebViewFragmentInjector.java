/*
 * Lets a Hilt component inject a WebViewFragment; HiltWebViewFragment casts its generated
 * component to this type in onAttach.
 */
package webview;

import com.cydavex.mobiett.ui.fragments.webview.WebViewFragment;

public interface WebViewFragmentInjector {
    void injectWebViewFragment(WebViewFragment fragment);
}
