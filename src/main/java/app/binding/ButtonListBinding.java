/*
 * Gives subclasses direct references to an action button, a linear layout container and a recycler
 * view. The constructor stores them as passed with no observed fields, and onFieldChange returns
 * false, so observable changes never cause a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final LinearLayout listLayout;

  public final RecyclerView itemList;

  public ButtonListBinding(Object _bindingComponent, View _root,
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
