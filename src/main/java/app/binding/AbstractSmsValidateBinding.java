/*
 * Holds the views of an SMS validation form, namely a phone number input, continue and resend
 * buttons and a result text, for a subclass to supply and callers to use directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSmsValidateBinding extends ViewDataBinding {

    public final TextView continueButton;
    public final AppCompatEditText phoneNumberEdit;
    public final TextView resultText;
    public final TextView resendSmsButton;

    public AbstractSmsValidateBinding(Object _bindingComponent, View _root, TextView continueButton,
                                      AppCompatEditText phoneNumberEdit, TextView resultText, TextView resendSmsButton) {
        super(_bindingComponent, _root, 0);
        this.continueButton = continueButton;
        this.phoneNumberEdit = phoneNumberEdit;
        this.resultText = resultText;
        this.resendSmsButton = resendSmsButton;
    }

    /**
     * Subclasses attach their listeners here; SmsValidateBinding leaves it empty.
     */
    public abstract void bindViewActions();

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
