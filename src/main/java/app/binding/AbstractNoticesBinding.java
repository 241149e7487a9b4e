/*
 * Keeps the views of a notices screen: a notifications container, a progress block with its title
 * and progressTravia texts, the notices list and an empty-state text. A subclass supplies the
 * views after mapping its layout, and callers reach them through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractNoticesBinding extends ViewDataBinding {

    public final LinearLayout notificationsLayout;
    public final LinearLayout progressLayout;
    public final MaterialTextView progressTitle;
    public final MaterialTextView progressTravia;
    public final RecyclerView noticesRecyclerView;
    public final TextView emptyText;

    public AbstractNoticesBinding(Object _bindingComponent, View _root, LinearLayout notificationsLayout,
                                  LinearLayout progressLayout, MaterialTextView progressTitle,
                                  MaterialTextView progressTravia, RecyclerView noticesRecyclerView,
                                  TextView emptyText) {
        // Zero tracked observable fields, so change callbacks are always declined below.
        super(_bindingComponent, _root, 0);
        this.notificationsLayout = notificationsLayout;
        this.progressLayout = progressLayout;
        this.progressTitle = progressTitle;
        this.progressTravia = progressTravia;
        this.noticesRecyclerView = noticesRecyclerView;
        this.emptyText = emptyText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
