/*
 * Concrete binding for the web view layout, which has a ConstraintLayout root. The public
 * constructor maps five slots, and the private one casts four into WebViewBinding's fields. It
 * then clears the root tag, registers itself on the view and schedules a rebind. No variables are
 * bound, so the dirty flag only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class WebViewFragmentBinding extends WebViewBinding {
    /**
     * Slot 0 is the root; rlClose, imgClose, webView and progressBar take 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;


    static {
        sViewsWithIds.put(R.id.rlClose, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }


    public WebViewFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private WebViewFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go 2 to closeImage, 4 to progressBar, 1 to closeLayout and 3 to webView, in the
        // parent's parameter order.
        super(bindingComponent, view, ((AppCompatImageView) bindings[2]), ((ProgressBar) bindings[4]), ((RelativeLayout) bindings[1]), ((WebView) bindings[3]));
        // Start fully dirty; invalidateAll below narrows it to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

}
