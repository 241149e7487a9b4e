/*
 * Holds a header layout's icon, list view and title text as final fields, each set once by a
 * subclass through the constructor; no observable fields are tracked, so onFieldChange always
 * returns false.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  public ListHeaderBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, RecyclerView listView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.listView = listView;
    this.titleView = titleView;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
