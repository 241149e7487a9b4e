/*
 * A RecyclerView adapter over a fixed item list whose only per-row logic is the tap. bind attaches
 * a listener to the row root, and that listener forwards the holder's current item and adapter
 * position with empty navigator extras.
 */
package announcements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.AnnouncementItemBinding2
import com.cydavex.mobiett.models.networkModels.response.announcements.Item
import com.cydavex.otobusumnerede.R

/**
 * The notices list: one row_notices row per announcement (title, description, date); a tapped row
 * goes to onAction while the adapter is enabled.
 */
class AnnouncementAdapter(
    items: List<Item>,
    val onAction: (Item?, Int, FragmentNavigator.Extras) -> Unit
) : BindingListAdapter<Item, AnnouncementItemBinding2, AnnouncementAdapter.AnnouncementViewHolder>(items) {

    /**
     * Clearing it makes taps do nothing without detaching any listener; it is read on each tap,
     * not at bind.
     */
    var enabled = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder =
        AnnouncementViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_notices, parent, false))

    inner class AnnouncementViewHolder(binding: AnnouncementItemBinding2) :
        BaseViewHolder<Item, AnnouncementItemBinding2>(binding) {

        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no adapter
        // position, and onAction then receives that value as it is.
        val itemPosition: Int
            get() = bindingAdapterPosition

        override fun bind() {
            getRoot2().setOnClickListener {
                if (enabled) onAction(item, itemPosition, FragmentNavigatorExtras())
            }
        }

        // Nothing to free: bind only sets a click listener, which the next bind replaces.
        override fun release() {}
    }
}
