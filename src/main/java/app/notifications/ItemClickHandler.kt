/*
 * Handles a tap on a notification row. It stores the item on the fragment, parses the item's JSON
 * payload into notification info, and then acts on the action string. The action is handled by
 * showing a dialog, navigating to a web view, or setting a screen type. A null item is still
 * stored, clearing the fragment's previous item, but nothing else happens. The position and extras
 * arguments are not used.
 */
package app.notifications

import androidx.navigation.fragment.FragmentNavigator
import app.di.MobiettNavDirections
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationInData.NotificationInfoData
import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse.NotificationsTabResponseItem
import com.cydavex.mobiett.ui.fragments.notifications.NotificationsFragment

/**
 * Row click action of the notifications list, bound to its fragment, taking three arguments: item,
 * position and extras.
 */
class ItemClickHandler(val receiver: NotificationsFragment) :
    Function3<NotificationsTabResponseItem?, @ParameterName("position") Int, FragmentNavigator.Extras, Unit> {
    override fun invoke(
        p1: NotificationsTabResponseItem?,
        p2: Int,
        p3: FragmentNavigator.Extras
    ) {
        val fragment = this.receiver
        with(fragment) {
            this.notificationsTabItem = p1

            p1?.apply {
                val isRead = this.read
                // A new Gson instance parses otnData on every tap. The result is kept on the
                // fragment, and the redirect and app branches read it from there.
                notificationInfo =
                    Gson().fromJson(
                        this.message.data.otnData,
                        NotificationInfoData::class.java
                    )

                // An action string matching none of the three branches leaves only the stored item
                // and the parsed info.
                when (this.message.data.ntnAction) {
                    "notification.action.default" -> {
                        showNotificationDialogWithoutDate(
                            this.message.notification.title,
                            this.message.notification.body
                        )
                    }
                    "notification.action.redirect" -> {
                        // A fixed fallback address is used when the info or its url is null.
                        fragment.findNavController()
                            .navigate(
                                MobiettNavDirections.actionWebView(
                                    notificationInfo?.url ?: "https://transit.example/",
                                    "ABOUT_IETT"
                                )
                            )
                    }
                    "notification.action.app" -> {
                        // Only the screen type is set here. A non-null lineId selects "BusLine",
                        // and any other case, including null info, selects "BusStop".
                        screenType =
                            if (notificationInfo?.lineId != null) {
                                "BusLine"
                            } else {
                                "BusStop"
                            }
                    }
                }
            }
        }
    }
}
