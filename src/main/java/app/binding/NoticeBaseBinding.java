/*
 * Abstract binding for an announcement row that keeps a root layout, four text views and a mutable
 * mItem announcement field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.announcements.Item;

public abstract class NoticeBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final AppCompatTextView descriptionText;
  @NonNull
  public final AppCompatTextView dateText;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView extraText;
  /**
   * Neither final nor observable, so assigning it does not by itself mark the binding dirty or
   * update any view.
   */
  public Item mItem;

  public NoticeBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
      AppCompatTextView descriptionText, AppCompatTextView dateText, AppCompatTextView titleText,
      AppCompatTextView extraText) {
    // Zero observable fields, so onFieldChange below has nothing to react to.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
    this.titleText = titleText;
    this.extraText = extraText;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
