/*
 * Holds the cancel and save buttons and the SMS code input of a code-entry form. It also declares
 * setClickable, an abstract method that each concrete subclass must provide.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileSmsCodeFormBinding extends ViewDataBinding {

  public final AppCompatButton cancel;

  public final AppCompatButton save;

  public final AppCompatEditText smsCodeInput;

  public ProfileSmsCodeFormBinding(Object _bindingComponent, View _root,
      AppCompatButton cancel, AppCompatButton save, AppCompatEditText smsCode) {
    super(_bindingComponent, _root, 0);
    this.cancel = cancel;
    this.save = save;
    // The constructor parameter smsCode is stored under the name smsCodeInput.
    this.smsCodeInput = smsCode;
  }

  public abstract void setClickable();

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
