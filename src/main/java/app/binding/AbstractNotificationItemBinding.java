/*
 * Describes one notification row: start and end icons, a container, text views for title, date,
 * body, status and detail, and a mutable slot for the notification item the row shows. The static
 * inflate creates a binding for the row layout, and the caller assigns notificationItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse.NotificationsTabResponseItem;

public abstract class AbstractNotificationItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;
    public final LinearLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView detailText;
    /**
     * Not final and not set by the constructor, so it is null until a caller assigns it; nothing
     * in this class reads it.
     */
    public NotificationsTabResponseItem notificationItem;

    public AbstractNotificationItemBinding(Object _bindingComponent, View _root, AppCompatImageView iconStart,
                                           AppCompatImageView iconEnd, LinearLayout container,
                                           AppCompatTextView titleText, AppCompatTextView dateText,
                                           AppCompatTextView bodyText, AppCompatTextView statusText,
                                           AppCompatTextView detailText) {
        // 0 observable fields are registered, which is why onFieldChange can simply return false.
        super(_bindingComponent, _root, 0);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.container = container;
        this.titleText = titleText;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates the notification row layout into parent, attaching it only when attachToParent is
     * true, and returns the binding built for that layout with the default component.
     */
    public static AbstractNotificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_notification_tab_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
