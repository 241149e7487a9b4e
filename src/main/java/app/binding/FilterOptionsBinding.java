package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for a filter panel with three checkboxes, a text field, an apply button and a close
 * icon.
 */
public abstract class FilterOptionsBinding extends ViewDataBinding {
  public final AppCompatButton applyButton;

  public final AppCompatCheckBox checkbox0;

  public final AppCompatCheckBox checkbox1;

  public final AppCompatCheckBox checkbox2;

  public final EditText editText;

  public final AppCompatImageView imClose;

  /**
   * The three checkboxes share a type, so swapping their order in a subclass compiles but binds
   * the wrong boxes.
   */
  public FilterOptionsBinding(Object _bindingComponent, View _root,
      AppCompatButton applyButton, AppCompatCheckBox checkbox0, AppCompatCheckBox checkbox1,
      AppCompatCheckBox checkbox2, EditText editText, AppCompatImageView imClose) {
    super(_bindingComponent, _root, 0);
    this.applyButton = applyButton;
    this.checkbox0 = checkbox0;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.editText = editText;
    this.imClose = imClose;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
