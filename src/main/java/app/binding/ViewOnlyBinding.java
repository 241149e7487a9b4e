package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Minimal binding with no views or variables, only the root and binding component.
 */
public abstract class ViewOnlyBinding extends ViewDataBinding {

  public ViewOnlyBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }
}
