/*
 * Abstract binding for a settings screen that keeps four row layouts: about, account, language and
 * notification.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat aboutAppRow;
  @NonNull
  public final LinearLayoutCompat accountRow;
  @NonNull
  public final LinearLayoutCompat languageRow;
  @NonNull
  public final LinearLayoutCompat notificationRow;
  public SettingsBaseBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat aboutAppRow, LinearLayoutCompat accountRow,
      LinearLayoutCompat languageRow, LinearLayoutCompat notificationRow) {
    // No observable fields, so nothing here reacts to data changes, and each row is only a view
    // reference.
    super(_bindingComponent, _root, 0);
    this.aboutAppRow = aboutAppRow;
    this.accountRow = accountRow;
    this.languageRow = languageRow;
    this.notificationRow = notificationRow;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
