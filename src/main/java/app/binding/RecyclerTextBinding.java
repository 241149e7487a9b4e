package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type pairing a list with its text view.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView rvInfo;

  /**
   * rvInfo comes before emptyText here, the reverse of the field order.
   */
  public RecyclerTextBinding(Object _bindingComponent, View _root,
      RecyclerView rvInfo, TextView emptyText) {
    super(0, _root, _bindingComponent);
    this.emptyText = emptyText;
    this.rvInfo = rvInfo;
  }
}
