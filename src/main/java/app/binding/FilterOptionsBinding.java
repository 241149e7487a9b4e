/*
 * Gives subclasses fixed references to an apply button, three check boxes, a text input and a
 * close icon from one layout. The constructor stores each view as passed and registers no observed
 * fields, so onFieldChange always returns false.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterOptionsBinding extends ViewDataBinding {
  public final AppCompatButton applyButton;

  public final AppCompatCheckBox firstCheckBox;

  public final AppCompatCheckBox secondCheckBox;

  public final AppCompatCheckBox thirdCheckBox;

  public final EditText inputText;

  public final AppCompatImageView closeIcon;

  /**
   * The three check boxes share one type, so swapping them at a call site compiles but binds the
   * wrong box. The order is first, second, third.
   */
  public FilterOptionsBinding(Object _bindingComponent, View _root,
      AppCompatButton applyButton, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox,
      AppCompatCheckBox thirdCheckBox, EditText inputText, AppCompatImageView closeIcon) {
    super(_bindingComponent, _root, 0);
    this.applyButton = applyButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.inputText = inputText;
    this.closeIcon = closeIcon;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
