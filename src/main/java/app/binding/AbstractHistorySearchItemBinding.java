/*
 * Holds the views of one history search row and offers a static inflate that builds the binding
 * from the row_history_search layout with the default component. Subclasses supply the views. No
 * observable fields are watched, so a rebind happens only through explicit invalidation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHistorySearchItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final AppCompatTextView districtText;
    public final AppCompatImageView favoriteImage;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView stopNameText;

    public AbstractHistorySearchItemBinding(Object dataBindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView stopNameText, AppCompatImageView iconImage, AppCompatImageView favoriteImage, AppCompatTextView districtText) {
        // Zero observable fields; onFieldChange below is never driven by data changes.
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.stopNameText = stopNameText;
        this.iconImage = iconImage;
        this.favoriteImage = favoriteImage;
        this.districtText = districtText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * When attachToParent is true the inflated row is added to parent; otherwise parent only
     * supplies layout parameters. inflateInternal's generic return is what produces this type.
     */
    public static AbstractHistorySearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_history_search, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
