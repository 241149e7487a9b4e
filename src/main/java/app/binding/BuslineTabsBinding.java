/*
 * Holds fifteen view references for a tabbed screen: two buttons, a selection text, an icon, four
 * linear layouts, two titles, a list, a tab layout and three tab labels. A subclass passes the
 * views in through the constructor, whose parameters must be given in the declared order; the
 * third tab label comes before the second. There is no inflate helper here, and onFieldChange
 * returns false since no observable fields are registered.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class BuslineTabsBinding extends ViewDataBinding {

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final MaterialTextView guzergahSelection;

  public final AppCompatImageView icon;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout5;

  public final MaterialTextView title;

  public final MaterialTextView titleTxt;

  public final RecyclerView tvTrianglesRv;

  public final TabLayout tvTrianglesTabLayout;

  public final TextView tvTrianglesTabOneTv;

  public final TextView tvTrianglesTabThreeTv;

  public final TextView tvTrianglesTabTwoTv;

  /**
   * Each argument is stored as given, so a view passed as null stays null in the matching field.
   */
  public BuslineTabsBinding(Object _bindingComponent, View _root, AppCompatButton firstButton,
      AppCompatButton secondButton, MaterialTextView guzergahSelection, AppCompatImageView icon,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout linearLayout3,
      LinearLayout linearLayout5, MaterialTextView title, MaterialTextView titleTxt,
      RecyclerView tvTrianglesRv, TabLayout tvTrianglesTabLayout, TextView tvTrianglesTabOneTv,
      TextView tvTrianglesTabThreeTv, TextView tvTrianglesTabTwoTv) {
    // Zero observable fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.guzergahSelection = guzergahSelection;
    this.icon = icon;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.title = title;
    this.titleTxt = titleTxt;
    this.tvTrianglesRv = tvTrianglesRv;
    this.tvTrianglesTabLayout = tvTrianglesTabLayout;
    this.tvTrianglesTabOneTv = tvTrianglesTabOneTv;
    this.tvTrianglesTabThreeTv = tvTrianglesTabThreeTv;
    this.tvTrianglesTabTwoTv = tvTrianglesTabTwoTv;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
