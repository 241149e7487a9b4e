/*
 * Lists notification rows, inflating one binding per holder without attaching it to the parent. On
 * bind, it attaches a click listener to the row container. A tap calls onItemClick with the
 * holder's item, its current layout position and an empty FragmentNavigatorExtras.
 */
package app.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.AbstractNotificationItemBinding
import com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse.NotificationsTabResponseItem

class NotificationsAdapter(
    itemList: ArrayList<NotificationsTabResponseItem>,
    val onItemClick: (NotificationsTabResponseItem?, position: Int, extras: FragmentNavigator.Extras) -> Unit,
) :
    BindingListAdapter<NotificationsTabResponseItem, AbstractNotificationItemBinding, NotificationsAdapter.NotificationViewHolder>(itemList) {

    /**
     * The value is fixed at true, so the check in the listener never blocks a tap.
     */
    val clickable = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(
            AbstractNotificationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class NotificationViewHolder(val binding: AbstractNotificationItemBinding) :
        BaseViewHolder<NotificationsTabResponseItem, AbstractNotificationItemBinding>(binding) {
        // Binding writes nothing to the row's views; it only replaces the container's click
        // listener.
        override fun bind() {
            val data = item
            binding.container.setOnClickListener {
                if (clickable) {
                    // item is read again at tap time rather than captured, so a rebound
                    // holder reports its current item.
                    onItemClick(item, layoutPosition, FragmentNavigatorExtras())
                }
            }
        }

        // Nothing is undone on release; the listener is simply replaced at the next bind.
        override fun release() {}
    }
}
