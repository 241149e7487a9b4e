/*
 * Holds the toolbar layout's views as final fields: the Toolbar, the left and center app icons,
 * the toggle image, two ConstraintLayout groups with their announcement icon views, the title text
 * and the content FrameLayout. A subclass such as MainToolbarBinding fills them from its mapped
 * views. Alternatively, inflate creates whichever binding the library registers for the toolbar
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  public static final int INIT_STATE;

  @NonNull
  public final View announcementIcon;

  @NonNull
  public final View announcementIconPage;

  @NonNull
  public final ConstraintLayout clPage;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView imAppIconCenter;

  @NonNull
  public final AppCompatImageView imAppIconLeft;

  @NonNull
  public final AppCompatImageView ivToogle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  static {
    INIT_STATE = 0;
  }

  public ToolbarLayoutBinding(Object _bindingComponent, View _root,
      View announcementIcon, View announcementIconPage, ConstraintLayout clPage,
      ConstraintLayout clProfile, FrameLayout content, AppCompatImageView imAppIconCenter,
      AppCompatImageView imAppIconLeft, AppCompatImageView ivToogle, Toolbar toolbar,
      AppCompatTextView tvTitle) {
    // 0 observable fields are tracked, so onFieldChange never receives a field to handle.
    super(_bindingComponent, _root, 0);
    this.announcementIcon = announcementIcon;
    this.announcementIconPage = announcementIconPage;
    this.clPage = clPage;
    this.clProfile = clProfile;
    // MainToolbarBinding fills this from slot 0, the root-level frame, and clears its plain tag
    // right afterwards.
    this.content = content;
    this.imAppIconCenter = imAppIconCenter;
    this.imAppIconLeft = imAppIconLeft;
    this.ivToogle = ivToogle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses the library's default component and returns the result typed as ToolbarLayoutBinding.
     * When attachToParent is true, the toolbar is added to parent.
     */
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
