/*
 * Abstract binding for a search layout that keeps nine views: the close icon, the delete-history
 * button, the history, line-search and progress containers, the history and result lists, the
 * search view and a title. A concrete binding such as BusLineSearchBinding2 finds these views and
 * passes them in through the constructor. No observable fields are tracked.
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

public abstract class SearchBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;
  @NonNull
  public final MaterialButton deleteHistoryButton;
  @NonNull
  public final LinearLayout historyContainer;
  @NonNull
  public final LinearLayout lineSearchLayout;
  @NonNull
  public final LinearLayout progressLayout;
  @NonNull
  public final RecyclerView historyRecycler;
  @NonNull
  public final RecyclerView searchRecycler;
  @NonNull
  public final SearchView searchView;
  @NonNull
  public final TextView titleText;
  public SearchBinding2(Object _bindingComponent, View _root, AppCompatImageView closeImage,
      MaterialButton deleteHistoryButton, LinearLayout historyContainer,
      LinearLayout lineSearchLayout, LinearLayout progressLayout, RecyclerView historyRecycler,
      RecyclerView searchRecycler, SearchView searchView, TextView titleText) {
    // 0 observable fields, matching onFieldChange always answering false.
    super(_bindingComponent, _root, 0);
    this.closeImage = closeImage;
    this.deleteHistoryButton = deleteHistoryButton;
    this.historyContainer = historyContainer;
    this.lineSearchLayout = lineSearchLayout;
    this.progressLayout = progressLayout;
    this.historyRecycler = historyRecycler;
    this.searchRecycler = searchRecycler;
    this.searchView = searchView;
    this.titleText = titleText;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
