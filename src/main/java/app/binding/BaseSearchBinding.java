/*
 * Gives subclasses fixed references to the views of a search layout: a search button, filter and
 * line-search containers, map-point and current-location rows, header texts, three lists, a search
 * view and a recent-search title. The constructor stores each view as passed and registers no
 * observed fields, so onFieldChange always returns false and no observable change starts a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseSearchBinding extends ViewDataBinding {
  public final MaterialButton searchButton;

  public final ConstraintLayout filterLayout;

  public final ConstraintLayout lineSearchLayout;

  public final LinearLayout mapPointLayout;

  public final LinearLayout currentLocationLayout;

  public final MaterialTextView headerTitle;

  public final MaterialTextView headerSubtitle;

  public final RecyclerView resultsList;

  public final RecyclerView historyList;

  public final RecyclerView favoritesList;

  public final SearchView searchView;

  public final AppCompatTextView recentSearchTitle;

  /**
   * Each argument is stored as given, with no null check, so subclasses must follow this exact
   * parameter order. Swapping two views of the same type (the two ConstraintLayouts, two
   * LinearLayouts, two MaterialTextViews or three RecyclerViews) still compiles but binds the
   * wrong view.
   */
  public BaseSearchBinding(Object _bindingComponent, View _root,
      MaterialButton searchButton, ConstraintLayout filterLayout, ConstraintLayout lineSearchLayout,
      LinearLayout mapPointLayout, LinearLayout currentLocationLayout,
      MaterialTextView headerTitle, MaterialTextView headerSubtitle, RecyclerView resultsList,
      RecyclerView historyList, RecyclerView favoritesList, SearchView searchView,
      AppCompatTextView recentSearchTitle) {
    // Zero local fields: nothing observable is tracked.
    super(_bindingComponent, _root, 0);
    this.searchButton = searchButton;
    this.filterLayout = filterLayout;
    this.lineSearchLayout = lineSearchLayout;
    this.mapPointLayout = mapPointLayout;
    this.currentLocationLayout = currentLocationLayout;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.resultsList = resultsList;
    this.historyList = historyList;
    this.favoritesList = favoritesList;
    this.searchView = searchView;
    this.recentSearchTitle = recentSearchTitle;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
