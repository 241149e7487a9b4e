/*
 * Holds the views of a layout with three text views and one linear layout, plus a public
 * announcement Item slot. The constructor only stores the views. No observed fields are
 * registered, so onFieldChange turns down every change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.announcements.Item;

public abstract class AnnouncementItemBinding2 extends ViewDataBinding {
  /**
   * Public, and this class never reads or assigns it, so it stays null unless outside code sets
   * it.
   */
  public Item announcement;

  public final TextView body;

  public final TextView date;

  public final LinearLayout phoneNumberProtectLayout;

  public final TextView title;

  public AnnouncementItemBinding2(Object _bindingComponent, View _root,
      LinearLayout phoneNumberProtectLayout, TextView body, TextView date, TextView title) {
    // A local field count of 0 means no observable fields are registered for change tracking.
    super(_bindingComponent, _root, 0);
    this.body = body;
    this.date = date;
    this.phoneNumberProtectLayout = phoneNumberProtectLayout;
    this.title = title;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
