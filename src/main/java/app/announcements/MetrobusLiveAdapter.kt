/*
 * Fills RecyclerView rows with live metrobus arrivals and passes taps back through three callbacks
 * supplied by the caller. Each LiveViewHolder saves its views' starting text colours when it is
 * created. Then bind fills in the name, door number, arrival label and minutes, picks an icon from
 * the outrun code, and either marks the row cancelled or undoes that marking. Rows whose guessType
 * is 2 ignore every tap.
 */
package app.announcements

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.MetrobusStopBinding
import extensions.setClickAction as onSafeClickListener
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.MetrobusLiveDataModel
import com.cydavex.otobusumnerede.R

/**
 * Each callback gets the bound item (possibly null), the holder's adapter position and empty
 * navigator extras. onItemClick is wired to two separate views.
 */
class MetrobusLiveAdapter(
    list: ArrayList<MetrobusLiveDataModel>,
    val onItemClick: (MetrobusLiveDataModel?, Int, FragmentNavigator.Extras) -> Unit,
    val onCallBusClick: (MetrobusLiveDataModel?, Int, FragmentNavigator.Extras) -> Unit,
    val onStopDetailClick: (MetrobusLiveDataModel?, Int, FragmentNavigator.Extras) -> Unit
) : BindingListAdapter<MetrobusLiveDataModel, MetrobusStopBinding, MetrobusLiveAdapter.LiveViewHolder>(list) {

    inner class LiveViewHolder(val binding: MetrobusStopBinding) :
        BaseViewHolder<MetrobusLiveDataModel, MetrobusStopBinding>(binding) {

        /**
         * These colours are read once, when the holder is created and before any bind can turn a
         * view red, so the non-cancelled branch can put back the layout's own colours.
         */
        private val statusTextColors = binding.statusText.textColors
        private val metrobusTimeColors = binding.metrobusTime.textColors
        private val metrobusRemainStopsColors = binding.metrobusRemainStops.textColors
        private val metrobusCodeColors = binding.metrobusCode.textColors
        private val metrobusNameColors = binding.metrobusName.textColors

        /**
         * Cancelled rows add strike-through and red colour here; other rows restore the plain
         * styling, so a recycled holder does not keep it when rebound to a normal item.
         */
        override fun bind() {
            with(binding) {
                // The same name becomes the content description. A null item leaves both the text
                // and the description empty.
                metrobusTime.text = item?.name.also {
                    metrobusTime.contentDescription = item?.name
                }
                // The string template prints a missing door number as the word null. The content
                // description gets only the raw door number, without the label.
                metrobusRemainStops.text =
                    "${itemView.context.getString(R.string.metrobus_door_no)}: ${item?.doorNo}".also {
                        metrobusRemainStops.contentDescription = item?.doorNo
                    }
                // Only the arrival label is set here, and no value from the item follows it.
                metrobusCode.text =
                    "${itemView.context.getString(R.string.metrobus_arrival_time)} : "
                // Example: a timeToStop of 4 gives "4 " followed by the minute string, and the
                // description repeats that exact text.
                metrobusName.text = "${item?.timeToStop} ${
                    itemView.context.getString(R.string.metrobus_minute)
                }".also {
                    metrobusName.contentDescription =
                        "${item?.timeToStop} ${itemView.context.getString(R.string.metrobus_minute)}"
                }
                // The third segment of the outrun code selects the marker icon
                item?.outrunCode?.split("_")?.let {
                    // Example: x_y_D0 splits into three parts with D0 third, so the row gets the
                    // red icon, while x_y has only two parts and gets the default marker. A null
                    // outrun code sets no icon at all, so the view keeps whatever icon it showed
                    // last.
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
                    statusText.paintFlags = statusText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    statusText.setTextColor(
                        statusText.resources.getColor(R.color.red, statusText.resources.newTheme())
                    )
                    metrobusTime.paintFlags = metrobusTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    metrobusTime.setTextColor(
                        metrobusTime.resources.getColor(R.color.red, metrobusTime.resources.newTheme())
                    )
                    // The door-number text is replaced by the cancel message and turned red, but
                    // it is not struck through.
                    metrobusRemainStops.text = metrobusRemainStops.resources.getString(R.string.metrobus_line_cancel)
                    metrobusRemainStops.setTextColor(
                        metrobusRemainStops.resources.getColor(R.color.red, metrobusRemainStops.resources.newTheme())
                    )
                    metrobusCode.paintFlags = metrobusCode.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    metrobusCode.setTextColor(
                        metrobusCode.resources.getColor(R.color.red, metrobusCode.resources.newTheme())
                    )
                    metrobusName.paintFlags = metrobusName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    metrobusName.setTextColor(
                        metrobusName.resources.getColor(R.color.red, metrobusName.resources.newTheme())
                    )
                } else {
                    // The AND with the inverted mask drops only the strike-through bit and keeps
                    // the other paint flags.
                    statusText.paintFlags = statusText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    statusText.setTextColor(statusTextColors)
                    metrobusTime.paintFlags = metrobusTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    metrobusTime.setTextColor(metrobusTimeColors)
                    // This view only needs its colour back: it was never struck through, and its
                    // text was already rewritten above.
                    metrobusRemainStops.setTextColor(metrobusRemainStopsColors)
                    metrobusCode.paintFlags = metrobusCode.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    metrobusCode.setTextColor(metrobusCodeColors)
                    metrobusName.paintFlags = metrobusName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    metrobusName.setTextColor(metrobusNameColors)
                }

                // Listeners are set again on every bind. The guessType check and adapterPosition
                // are both read at tap time, not at bind time.
                contentLayout.onSafeClickListener {
                    if (item?.guessType != 2) {
                        onItemClick(
                            item, adapterPosition, FragmentNavigatorExtras()
                        )
                    }
                }
                alertFrame.onSafeClickListener {
                    if (item?.guessType != 2) {
                        onItemClick(
                            item, adapterPosition, FragmentNavigatorExtras()
                        )
                    }
                }
                // This frame goes to onCallBusClick rather than onItemClick.
                favoriteFrame.onSafeClickListener {
                    if (item?.guessType != 2) {
                        onCallBusClick.invoke(item, adapterPosition, FragmentNavigatorExtras())
                    }
                }
                routeFrame.onSafeClickListener {
                    if (item?.guessType != 2) {
                        onStopDetailClick.invoke(item, adapterPosition, FragmentNavigatorExtras())
                    }
                }
            }
        }

        override fun release() {}
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder =
        LiveViewHolder(
            MetrobusStopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
