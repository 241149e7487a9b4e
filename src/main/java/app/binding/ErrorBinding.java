/*
 * Holds the four text views of an error panel plus mShowError, the value that ErrorBindingImpl
 * reads to decide the title's visibility.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorBinding extends ViewDataBinding {

  public final TextView againErrorButton;

  public final TextView closeButton;

  public final TextView title;

  public final TextView errorCause;

  /**
   * Null counts as false when bindings run, so with no value set the title is hidden.
   */
  public Boolean mShowError;

  public ErrorBinding(Object _bindingComponent, View _root, TextView againErrorButton,
      TextView closeButton, TextView title, TextView errorCause) {
    super(_bindingComponent, _root, 0);
    this.againErrorButton = againErrorButton;
    this.closeButton = closeButton;
    this.title = title;
    this.errorCause = errorCause;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
