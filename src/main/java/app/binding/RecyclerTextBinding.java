/*
 * Holds a recycler view and an empty-state text view for subclasses, with no observed fields, so
 * no change starts a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView rvInfo;

  /**
   * The recycler view comes before the text view in the parameters, the reverse of the field
   * order.
   */
  public RecyclerTextBinding(Object _bindingComponent, View _root,
      RecyclerView rvInfo, TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.rvInfo = rvInfo;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
