/*
 * Holds a web view, its progress bar and a close image inside a close layout for a subclass that
 * maps them from a layout; it observes no fields, so onFieldChange always returns false.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final AppCompatImageView closeImage;
    public final ProgressBar progressBar;
    public final RelativeLayout closeLayout;
    public final WebView webView;

    public WebViewBinding(Object bindingComponent,  View view,  AppCompatImageView closeImage,  ProgressBar progressBar,  RelativeLayout closeLayout, WebView webView) {
        super(bindingComponent, view, 0);
        this.closeImage = closeImage;
        this.progressBar = progressBar;
        this.closeLayout = closeLayout;
        this.webView = webView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
