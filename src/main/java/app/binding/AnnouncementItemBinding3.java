/*
 * Binds one announcement row: given an Item, it shows its title, its description and a start date
 * split into a day and a remainder. setVariable stores the item, sets a dirty bit and calls
 * requestRebind to schedule executeBindings. executeBindings takes and clears the bits under the
 * lock, then pushes the texts through TextViewBindingAdapter. The constructor ends with
 * invalidateAll, which schedules the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.announcements.Item;
import com.cydavex.mobiett.ui.fragments.tabFragments.NoticesFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AnnouncementItemBinding3 extends NoticeBaseBinding {

    /**
     * Maps the ids of views with no bound expression to their slots in the mapped array; they fill
     * slots 5 to 7, and none is passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvHour, 5);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.imSelect, 6);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.linkId, 7);
    }

    /**
     * Value 2 marks a new item and value 4 a full invalidation; the -1 start value is overwritten
     * by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public AnnouncementItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Builds an 8-slot array of the layout's views: slot 0 is the root layout, and slots 1 to
        // 4 are the text views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AnnouncementItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);

        this.rootLayout.setTag(null);
        this.extraText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);

        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Id 1 only checks the argument's type by casting; it sets no dirty bit and so triggers no
        // rebind.
        if (1 == variableId) {
            // accepted but not bound to any view
            NoticesFragment fragment = (NoticesFragment) variable;
        } else if (2 == variableId) {
            this.mItem = (Item) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyChange();
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Item notice = this.mItem;
        // Only values 2 and 4 matter here: either a new item or a full invalidation rewrites all
        // four texts, and with neither, nothing is written.
        long dirtyFlagsVal = dirtyFlags & 6L;
        String day = null;
        String description;
        String date;
        String title;

        if (dirtyFlagsVal != 0L) {
            String startDate;
            // A null item leaves every string null, so the texts are cleared when they are
            // written.
            if (notice != null) {
                title = notice.getTitle();
                description = notice.getDescription();
                startDate = notice.getStartDate();
            } else {
                title = null;
                description = null;
                startDate = null;
            }
            // the start date is split into its leading day and the part after it
            if (startDate != null) {
                // startDate must be at least 10 characters long or substring throws. For
                // "ab-cdefghij", day is "ab" and date is "cdefghi"; the character at index 2 is
                // dropped.
                date = startDate.substring(3, 10);
                day = startDate.substring(0, 2);
            } else {
                date = null;
            }
        } else {
            date = null;
            description = null;
            title = null;
        }

        if (dirtyFlagsVal != 0L) {
            TextViewBindingAdapter.setText(this.extraText, day);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
