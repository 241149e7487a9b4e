/*
 * Binding for the QR reader layout. A two-entry id table puts the close button in slot 1 and the
 * reader view in slot 2, while slot 0 holds the root FrameLayout. The constructor passes both
 * views to the base class, tags the root with this binding and sets dirtyFlags to 1.
 * executeBindings only clears that flag, and setVariable accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.cydavex.otobusumnerede.R;

public final class QrReaderBinding extends QrReaderBaseBinding {
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags;

    public QrReaderBinding(DataBindingComponent component, View source) {
        this(component, source, ViewDataBinding.mapBindings(component, source, 3, null, viewIdIndexMap));
    }

    private QrReaderBinding(DataBindingComponent component, View source, Object[] boundObjects) {
        // Slot 1 becomes closeButton and slot 2 qrReaderView. Slot 0, the root, is only cast to
        // FrameLayout and has its tag cleared, so a root of another type fails with
        // ClassCastException.
        super(component, source, (ImageButton) boundObjects[1], (QRCodeReaderView) boundObjects[2]);
        this.dirtyFlags = -1L;
        ((FrameLayout) boundObjects[0]).setTag(null);
        source.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.dialog_close, 1);
        viewIdIndexMap.put(R.id.qrdecoderview, 2);
    }
}
