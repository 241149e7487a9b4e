/*
 * Component contract for injecting a NotificationsFragment; HiltFragmentBase casts its generated
 * component to it on attach.
 */
package app.notifications;

import com.cydavex.mobiett.ui.fragments.notifications.NotificationsFragment;

public interface NotificationsFragmentComponent {
    void inject(NotificationsFragment notificationsFragment);
}
