/*
 * Abstract binding that holds the close button and the QR code reader view of a scanner layout,
 * stored once by the constructor. It observes no fields, so onFieldChange reports no change.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public abstract class QrReaderBaseBinding extends ViewDataBinding {
    // views
    public final ImageButton closeButton;
    public final QRCodeReaderView qrReaderView;

    public QrReaderBaseBinding(Object bindingComponent, View root, ImageButton closeButton, QRCodeReaderView qrReaderView) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.qrReaderView = qrReaderView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
