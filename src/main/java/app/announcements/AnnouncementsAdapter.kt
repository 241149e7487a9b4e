/*
 * Shows announcement rows in a RecyclerView. Each row is inflated from row_announcement through
 * data binding, and the view holder copies an item's line code and announcement text into it. The
 * same list given to the base adapter is read again in bind to find the last row, whose divider is
 * hidden.
 */
package app.announcements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.BusStopAnnouncementItemBindingBase
import views.ViewUtils
import com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement.BusStopAnnouncementsResponseItem
import com.cydavex.otobusumnerede.R

class AnnouncementsAdapter(
    val items: ArrayList<BusStopAnnouncementsResponseItem>
) : BindingListAdapter<BusStopAnnouncementsResponseItem, BusStopAnnouncementItemBindingBase, AnnouncementsAdapter.AnnouncementViewHolder>(
    items
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        val binding: BusStopAnnouncementItemBindingBase =
            DataBindingUtil.inflate<BusStopAnnouncementItemBindingBase>(
                layoutInflater,
                R.layout.row_announcement,
                parent,
                false
            )

        return AnnouncementViewHolder(
            binding
        )
    }

    inner class AnnouncementViewHolder(
        val rowBinding: BusStopAnnouncementItemBindingBase
    ) : BaseViewHolder<BusStopAnnouncementsResponseItem, BusStopAnnouncementItemBindingBase>(
        rowBinding
    ) {

        override fun bind() {
            rowBinding?.descriptionText?.text = item?.busLineCode
            rowBinding?.titleText?.text = item?.announcement
            // Compares the holder's position with the size of the list passed in. With three
            // items, only position 2 hides its divider.
            if (adapterPosition == items.size - 1) {
                rowBinding?.divider?.let { ViewUtils.hide(it) }
            }
        }

        override fun release() {

        }
    }
}
