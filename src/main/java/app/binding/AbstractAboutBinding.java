/*
 * Holds the six about-screen views that a subclass pulls out of the view tree as public final
 * fields. It passes zero observable fields to ViewDataBinding, so onFieldChange never asks for a
 * rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAboutBinding extends ViewDataBinding {
    public final AppCompatTextView buildNumberText;
    public final AppCompatButton cancelButton;
    public final AppCompatTextView clarificationText;
    public final AppCompatTextView okButton;
    public final AppCompatTextView privacyPolicyText;
    public final AppCompatTextView versionText;

    public AbstractAboutBinding(Object dataBindingComponent, View root, AppCompatTextView buildNumberText, AppCompatButton cancelButton, AppCompatTextView clarificationText, AppCompatTextView okButton, AppCompatTextView privacyPolicyText, AppCompatTextView versionText) {
        // The 0 is the count of observable fields this binding watches; none are registered here.
        super(dataBindingComponent, root, 0);
        this.buildNumberText = buildNumberText;
        this.cancelButton = cancelButton;
        this.clarificationText = clarificationText;
        this.okButton = okButton;
        this.privacyPolicyText = privacyPolicyText;
        this.versionText = versionText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because nothing is observed, no field change ever marks this binding dirty.
        return false;
    }
}
