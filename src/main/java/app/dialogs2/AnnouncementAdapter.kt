/*
 * Feeds a list of announcements to a RecyclerView adapter, which the announcement dialog uses on
 * its ViewPager2, one page per item. onCreateViewHolder inflates each page from
 * announcements_view_pager_item and wraps it in AnnouncementViewHolder, which looks up the title
 * and message views once. onBindViewHolder casts the holder back and copies the item's title and
 * body at that position.
 */
package app.dialogs2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.cydavex.mobiett.models.ecraApi.fetchNotice.AnnouncementResponseItem
import com.cydavex.otobusumnerede.R

/**
 * The list is only read here, never changed, so its size is the page count and positions index
 * straight into it.
 */
class AnnouncementAdapter(
    val announcements: List<AnnouncementResponseItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    inner class AnnouncementViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val messageView: AppCompatTextView = itemView.findViewById(R.id.tvMessage)

        init {
            val imageView: ShapeableImageView = itemView.findViewById(R.id.appCompatImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.announcements_view_pager_item, parent, false)
        return AnnouncementViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as AnnouncementViewHolder
        val announcementResponseItem = announcements[position]
        holder.titleView.setText(announcementResponseItem.title)
        holder.messageView.setText(announcementResponseItem.body)
    }

    override fun getItemCount(): Int {
        return announcements.size
    }
}
