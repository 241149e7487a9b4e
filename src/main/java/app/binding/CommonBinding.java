/*
 * Abstract holder for a close icon, a header layout and a body layout, which a concrete layout
 * binding supplies through this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CommonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final LinearLayout bodyLayout;
  public CommonBinding(Object _bindingComponent, View _root, AppCompatImageView closeImage,
      LinearLayout headerLayout, LinearLayout bodyLayout) {
    // Passes 0 observable fields to ViewDataBinding, which matches onFieldChange always returning
    // false.
    super(_bindingComponent, _root, 0);
    this.closeImage = closeImage;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
