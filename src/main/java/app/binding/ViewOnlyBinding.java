/*
 * Base class for layouts bound only as plain views; its constructor takes the root first and the
 * component second, which is the reverse of the ViewDataBinding order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {

  public ViewOnlyBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
