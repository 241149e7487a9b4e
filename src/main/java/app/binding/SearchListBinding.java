/*
 * Holds the views of a search list screen as final fields: a search view with a close icon, header
 * and description texts, a warning text, a bottom button, five LinearLayout groups and three
 * RecyclerViews, all inside a container layout. A subclass supplies every view through the
 * constructor, which stores each one in the field of the same name. No observable fields are
 * tracked, so no field change ever triggers a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBottom;

  @NonNull
  public final LinearLayout clBuses;

  @NonNull
  public final LinearLayout clMetrobus;

  @NonNull
  public final LinearLayout clRings;

  @NonNull
  public final LinearLayout clStops;

  @NonNull
  public final LinearLayout clWorkers;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final RecyclerView rvStops;

  @NonNull
  public final RecyclerView rvWorkers;

  @NonNull
  public final RecyclerView rvWorkers2;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView warning;

  public SearchListBinding(Object _bindingComponent, View _root,
      MaterialButton btnBottom, LinearLayout clBuses, LinearLayout clMetrobus, LinearLayout clRings,
      LinearLayout clStops, LinearLayout clWorkers, AppCompatImageView closeIcon,
      LinearLayout container, MaterialTextView descriptionText, MaterialTextView headerText,
      RecyclerView rvStops, RecyclerView rvWorkers, RecyclerView rvWorkers2, SearchView searchView,
      TextView warning) {
    // 0 tracked observable fields, so the binding updates none of these views from data.
    super(_bindingComponent, _root, 0);
    this.btnBottom = btnBottom;
    this.clBuses = clBuses;
    this.clMetrobus = clMetrobus;
    this.clRings = clRings;
    this.clStops = clStops;
    this.clWorkers = clWorkers;
    this.closeIcon = closeIcon;
    this.container = container;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.rvStops = rvStops;
    this.rvWorkers = rvWorkers;
    this.rvWorkers2 = rvWorkers2;
    this.searchView = searchView;
    this.warning = warning;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields there is nothing to react to, so it always answers that no rebind
        // is needed.
        return false;
    }
}
