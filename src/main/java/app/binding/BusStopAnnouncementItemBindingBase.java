/*
 * Holds the title text, description text and divider views of an announcement row, together with a
 * public item field for its data. No fields are observed, so onFieldChange returns false for every
 * change.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement.BusStopAnnouncementsResponseItem;

public abstract class BusStopAnnouncementItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final TextView titleText;

    public final TextView descriptionText;

    public final View divider;

    /**
     * The constructor leaves this null; it holds a value only after a caller assigns it.
     */
    public BusStopAnnouncementsResponseItem item;

    public BusStopAnnouncementItemBindingBase(Object _bindingComponent, View _root,
                                                 TextView titleText,
                                                 TextView descriptionText,
                                                 View divider) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
