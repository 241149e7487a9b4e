/*
 * Fills one notification row from a NotificationsTabResponseItem. The sent time becomes an
 * hour-minute text, a two-digit day and a month-year text in Turkish locale; the read flag picks
 * the icon background, and a redirect action shows the end arrow. setVariable stores the item and
 * marks bit 1, invalidateAll marks bit 4, and executeBindings takes and clears the flags under the
 * lock. When either bit is set it recomputes every value and writes it to the views. A null item
 * still binds, using time 0 and a null title and body.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse.Data;
import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse.Message;
import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse.Notification;
import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse.NotificationsTabResponseItem;
import com.cydavex.mobiett.ui.fragments.notifications.NotificationsFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class NotificationItemBinding extends app.binding.AbstractNotificationItemBinding {

    /**
     * Bit 1 means a new item and bit 4 a full invalidation. The constructor's invalidateAll
     * replaces the starting -1 with 4.
     */
    public long mDirtyFlags = -1L;

    public NotificationItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No id map is passed, so mapBindings alone places the eight views, in slots 0 to 7, with
        // the LinearLayout container in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    // the views are mapped once and handed on to the superclass
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
        );
        // Each view's tag is cleared after mapping, and the binding is then stored on the root
        // under the dataBinding id.
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.bodyText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setVariable that arrives during
        // the pass marks a fresh bit and requests another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotificationsTabResponseItem notificationItem = this.notificationItem;
        // Masks bits 1 and 4. For example, flags 1 after setVariable and flags 4 after
        // invalidateAll both give a nonzero result and a full recompute.
        long itemChanged = dirtyFlags & 5L;
        String time;
        String day;
        String monthYear;
        String body;
        int arrowVisibility;
        String title;
        Drawable iconBackground;
        if (itemChanged != 0L) {
            long senttime;
            int read;
            Message message;
            if (notificationItem != null) {
                senttime = notificationItem.getSenttime();
                read = notificationItem.getRead();
                message = notificationItem.getMessage();
            } else {
                // With no item, time 0 is formatted, so the date texts show the epoch in the
                // default time zone.
                senttime = 0L;
                message = null;
                read = 0;
            }
            time = DateTimeUtils.INSTANCE.formatHourMinute(senttime);
            day = null;
            try {
                // Each format has its own try, so a failure in one leaves the other value intact.
                day = new SimpleDateFormat("dd", new Locale("tr")).format(new Date(senttime));
            } catch (Exception e) {
                // a failed format leaves the text unset
            }
            monthYear = null;
            try {
                monthYear = new SimpleDateFormat("MMMM yyyy", new Locale("tr")).format(new Date(senttime));
            } catch (Exception e) {
                // a failed format leaves the text unset
            }
            // Only read == 1 counts as read; 0 or any other value gives the blue background.
            boolean isRead = read == 1;
            if (itemChanged != 0L) {
                // Bits 16 and 8 record the read branch only in the local copy; mDirtyFlags is not
                // touched.
                dirtyFlags |= isRead ? 16L : 8L;
            }
            Notification notification;
            Data data;
            if (message != null) {
                notification = message.getNotification();
                data = message.getData();
            } else {
                data = null;
                notification = null;
            }
            Context context;
            int backgroundRes;
            if (isRead) {
                context = this.iconStart.getContext();
                backgroundRes = com.cydavex.otobusumnerede.R.drawable.background_gray_circle;
            } else {
                context = this.iconStart.getContext();
                backgroundRes = com.cydavex.otobusumnerede.R.drawable.background_blue_circle;
            }
            iconBackground = AppCompatResources.getDrawable(context, backgroundRes);
            if (notification != null) {
                title = notification.getTitle();
                body = notification.getBody();
            } else {
                body = null;
                title = null;
            }
            String ntnAction;
            if (data != null) {
                ntnAction = data.getNtnAction();
            } else {
                ntnAction = null;
            }
            boolean isRedirect;
            if (ntnAction != null) {
                // Only this exact action string counts as a redirect. A null message, data or
                // action falls back to no redirect.
                isRedirect = ntnAction.equals("notification.action.redirect");
            } else {
                isRedirect = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isRedirect ? 64L : 32L;
            }
            // A redirect shows iconEnd; otherwise iconEnd is GONE and takes no layout space.
            arrowVisibility = isRedirect ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written to the views, because the check below uses the same
            // mask that skipped the computation.
            title = null;
            day = null;
            monthYear = null;
            body = null;
            arrowVisibility = 0;
            iconBackground = null;
            time = null;
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.iconStart.setImageDrawable(iconBackground);
            this.iconEnd.setVisibility(arrowVisibility);
            // titleText receives the two-digit day, such as "07", and bodyText the month-year
            // text.
            TextViewBindingAdapter.setText(this.titleText, day);
            // Time goes into dateText and the title into detailText; the field names do not match their
            // content.
            TextViewBindingAdapter.setText(this.dateText, time);
            TextViewBindingAdapter.setText(this.bodyText, monthYear);
            TextViewBindingAdapter.setText(this.statusText, body);
            TextViewBindingAdapter.setText(this.detailText, title);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable that changes the view. Id 1 is cast and accepted, and other
        // ids return false.
        if (2 == variableId) {
            this.notificationItem = (NotificationsTabResponseItem) variable;
            synchronized (this) {
                // Bit 1 is set under the lock before notifyChange and requestRebind, so the
                // scheduled pass sees it.
                mDirtyFlags |= 1L;
            }
            notifyChange();
            requestRebind();
        } else if (1 == variableId) {
            NotificationsFragment fragment = (NotificationsFragment) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
