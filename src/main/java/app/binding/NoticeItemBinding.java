/*
 * Binds an announcement row. setVariable stores an Item in announcement and marks it dirty, and
 * executeBindings copies its description, its title and the first ten characters of its start date
 * into the body, title and date text views. Dirty bits link the two: 0x2 means the item changed
 * and 0x4 means everything is invalid, and a rebind pushes text when either is set. The fragment
 * variable is accepted but not stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.announcements.Item;
import com.cydavex.mobiett.ui.fragments.tabFragments.NoticesFragment;
import com.cydavex.otobusumnerede.R;

public final class NoticeItemBinding extends AnnouncementItemBinding2  {

  public NoticeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No id table is passed, so all four slots come from the views' binding tags, which the
    // constructor clears afterwards.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private NoticeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.phoneNumberProtectLayout.setTag(null);
    this.body.setTag(null);
    this.date.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit, which executeBindings tests together with 0x2 through
        // the mask 0x6.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable 1 is the fragment (not kept), variable 2 the announcement item
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // The cast still throws ClassCastException for a non-fragment value, while null passes.
      NoticesFragment fragment = (NoticesFragment) variable;
    }
    else if (2 == variableId) {
      // Setting bit 0x2 and requesting a rebind makes the next executeBindings apply the new
      // item's text. A null item is accepted and leaves the three views empty.
      this.announcement = (Item) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      // Tells observers registered on this binding that its properties changed.
      notifyChange();
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  // this layout has no observable fields
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String itemStartDateSubstr10 = null;
    java.lang.String itemGetTitle = null;
    java.lang.String itemGetDescription = null;
    java.lang.String itemStartDate = null;

    synchronized(this) {
        // Copying and resetting in one locked step means a bit that setVariable ORs in lands
        // either before the copy, and is handled now, or after the reset, and triggers the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reads the field once into a local so that all three texts come from the same item.
    com.cydavex.mobiett.models.networkModels.response.announcements.Item item = announcement;
    // For example, right after construction the flags are 0x4, and 0x4 & 0x6 is 0x4, so the views
    // are filled. After only setVariable(2, ...) the flags are 0x2, which is also nonzero.
    if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
                // read item.title
                itemGetTitle = item.getTitle();
                // read item.description
                itemGetDescription = item.getDescription();
                // read item.startDate
                itemStartDate = item.getStartDate();
            }


            // substring(0, 10) needs at least ten characters, so a shorter startDate throws
            // StringIndexOutOfBoundsException. A null startDate leaves the date text null.
            if (itemStartDate != null) {
                // read item.startDate.substring(0, 10)
                itemStartDateSubstr10 = itemStartDate.substring(0, 10);
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Null values reach setText unchanged, so a missing item or field shows as empty text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, itemGetDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemStartDateSubstr10);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemGetTitle);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
