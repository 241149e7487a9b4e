/*
 * Base binding for SMS-code forms. It holds the confirm button, the cancel button and the code
 * input as final fields, in that constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SmsCodeBaseBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final EditText codeInput;
    /**
     * Zero local fields are declared, so onFieldChange has nothing to react to and returns false.
     */
    public SmsCodeBaseBinding(Object localFieldResources, View root,  AppCompatButton confirmButton, AppCompatButton cancelButton, EditText codeInput) {        super(localFieldResources, root, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.codeInput = codeInput;
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
