package app.announcements

import android.graphics.Paint
import android.view.LayoutInflater
import androidx.datastore.preferences.protobuf.i1_2
import androidx.navigation.x_2
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.MetrobusStopBinding
import app.extensions.onSafeClickListener
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.MetrobusLiveDataModel
import com.cydavex.otobusumnerede.R

/**
 * Each click callback receives the row's item, the holder position from c() and the value from
 * x_2.a(); item may be null.
 */
class MetrobusLiveAdapter(
    list: ArrayList<MetrobusLiveDataModel>,
    val onItemClick: (MetrobusLiveDataModel?, Int, androidx.navigation.fragment.a_2.b_2) -> Unit,
    val onCallBusClick: (MetrobusLiveDataModel?, Int, androidx.navigation.fragment.a_2.b_2) -> Unit,
    val onStopDetailClick: (MetrobusLiveDataModel?, Int, androidx.navigation.fragment.a_2.b_2) -> Unit
) : BindingListAdapter<MetrobusLiveDataModel, MetrobusStopBinding, MetrobusLiveAdapter.LiveViewHolder>(list) {

    inner class LiveViewHolder(val binding: MetrobusStopBinding) :
        BaseViewHolder<MetrobusLiveDataModel, MetrobusStopBinding>(binding) {

        /**
         * Cancelled rows add strike-through and red colour here but nothing clears them, so a
         * recycled holder keeps that styling when rebound to a normal item.
         */
        override fun bind() {
            with(binding) {
                statusText.text = item?.name.also {
                    statusText.contentDescription = item?.name
                }
                timeText.text =
                    "${itemView.context.getString(R.string.metrobus_door_no)}: ${item?.doorNo}".also {
                        timeText.contentDescription = item?.doorNo
                    }
                codeText.text =
                    "${itemView.context.getString(R.string.metrobus_arrival_time)} : "
                distanceText.text = "${item?.timeToStop} ${
                    itemView.context.getString(R.string.metrobus_minute)
                }".also {
                    distanceText.contentDescription =
                        "${item?.timeToStop} ${itemView.context.getString(R.string.metrobus_minute)}"
                }
                // The third segment of the outrun code selects the marker icon
                item?.outrunCode?.split("_")?.let {
                    // A code with fewer than three underscore-separated parts, or a third part
                    // other than "D0", falls back to the default marker; a null code leaves the
                    // previous icon.
                    if (it.size > 2) {
                        if (it[2] == "D0") {
                            stopIcon.setImageResource(R.drawable.ic_metrobus_red)
                        } else {
                            stopIcon.setImageResource(R.drawable.ic_metrobus_marker)
                        }
                    } else {
                        stopIcon.setImageResource(R.drawable.ic_metrobus_marker)
                    }
                }
                // Cancelled trip: strike through the texts and colour them red
                if (item?.guessType == 2) {
                    stopNameText.paintFlags = stopNameText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    i1_2.W(
                        stopNameText,
                        stopNameText.resources.getColor(R.color.red, stopNameText.resources.newTheme())
                    )
                    statusText.paintFlags = statusText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    i1_2.W(
                        statusText,
                        statusText.resources.getColor(R.color.red, statusText.resources.newTheme())
                    )
                    // Replaces the door-number text set above, so a cancelled row shows the cancel
                    // label instead of the door number.
                    timeText.text = timeText.resources.getString(R.string.metrobus_line_cancel)
                    i1_2.W(
                        timeText,
                        timeText.resources.getColor(R.color.red, timeText.resources.newTheme())
                    )
                    codeText.paintFlags = codeText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    i1_2.W(
                        codeText,
                        codeText.resources.getColor(R.color.red, codeText.resources.newTheme())
                    )
                    distanceText.paintFlags = distanceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    i1_2.W(
                        distanceText,
                        distanceText.resources.getColor(R.color.red, distanceText.resources.newTheme())
                    )
                }

                // The main row and the bus-tracking frame both lead to onItemClick, so either area
                // opens the same action.
                clMainRow.onSafeClickListener {
                    if (item?.guessType != 2) {
                        onItemClick(
                            item, this@LiveViewHolder.c(), x_2.a()
                        )
                    }
                }
                frameBusTracking.onSafeClickListener {
                    if (item?.guessType != 2) {
                        onItemClick(
                            item, this@LiveViewHolder.c(), x_2.a()
                        )
                    }
                }
                // The call-bus and stop-detail frames each have their own callback, and both are
                // ignored for cancelled rows.
                frameCallBus.onSafeClickListener {
                    if (item?.guessType != 2) {
                        onCallBusClick.invoke(item, this@LiveViewHolder.c(), x_2.a())
                    }
                }
                frameStopLineDetail.onSafeClickListener {
                    if (item?.guessType != 2) {
                        onStopDetailClick.invoke(item, this@LiveViewHolder.c(), x_2.a())
                    }
                }
            }
        }

        override fun release() {}
    }

    /**
     * Inflates without attaching to the parent; RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder =
        LiveViewHolder(
            MetrobusStopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
