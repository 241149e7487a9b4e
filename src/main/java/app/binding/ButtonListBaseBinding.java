/*
 * Holds a button, a linear layout and a recycler view from an inflated layout for subclasses to
 * use. The constructor stores them with zero observed fields, and onFieldChange returns false, so
 * no observable change starts a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final LinearLayout listLayout;

  public final RecyclerView itemList;

  public ButtonListBaseBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, LinearLayout listLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.listLayout = listLayout;
    this.itemList = itemList;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
