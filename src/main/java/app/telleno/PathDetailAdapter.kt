/*
 * Fills one detail card per route leg, with dividers, connector lines, a transport icon, an
 * instruction message and a duration title. BindingListAdapter holds the PathItem list and
 * onCreateViewHolder inflates each card. PathDetailViewHolder.bind picks the dividers by
 * adapterPosition against the list size. It then derives the texts from the item's type, lineId,
 * stops, times and walkDistance, with DateTimeUtils splitting the times.
 */
package app.telleno

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.AbstractInfoBinding as RowPathDetailBinding
import app.utils.DateTimeUtils
import com.cydavex.mobiett.models.networkModels.response.telleNo.PathItem
import com.cydavex.otobusumnerede.R
import extensions.hide
import extensions.show
import enums.TransportType

class PathDetailAdapter(private val list: ArrayList<PathItem>) :
    BindingListAdapter<PathItem, RowPathDetailBinding, PathDetailAdapter.PathDetailViewHolder>(list) {

    companion object {
        const val FIRST_INDEX = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathDetailViewHolder {
        return PathDetailViewHolder(RowPathDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class PathDetailViewHolder(private val binding: RowPathDetailBinding) : BaseViewHolder<PathItem, RowPathDetailBinding>(binding) {

        override fun bind(): Unit = binding.run {
            root.apply {

                // The divider picked here is hidden after the branch
                val hiddenDivider = if (adapterPosition == FIRST_INDEX) {
                   (rightButton.root as LinearLayout).findViewById<View>(R.id.black_line_vertical)?.hide()

                    // In the first row topDivider is returned and hidden, so only the bottom
                    // divider shows and the right button's vertical line is hidden. A one-item
                    // list also takes this branch.
                    bottomDivider.visibility = View.VISIBLE
                    topDivider
                }else if (adapterPosition == list.size-1) {
                   (leftButton.root as LinearLayout).findViewById<View>(R.id.black_line_vertical)?.hide()

                    // The last row mirrors the first: only the top divider stays, and the left
                    // button's vertical line is hidden.
                    topDivider.visibility = View.VISIBLE
                    bottomDivider
                }else{
                    (leftButton.root as LinearLayout).findViewById<View>(R.id.black_line_vertical)?.show()
                    (rightButton.root as LinearLayout).findViewById<View>(R.id.black_line_vertical)?.show()

                    // Middle rows hide topDivider here and return bottomDivider, so both dividers
                    // end up hidden while both vertical lines show.
                    topDivider.visibility = View.GONE
                    bottomDivider
                }
                hiddenDivider.visibility = View.GONE
                var transportType = item?.type
                TransportType.values().find { it.type == transportType }?.iconRes?.let {
                    iconImage.setImageResource(it)

                    // Only reached when the type maps to a TransportType. An unmapped type leaves
                    // actionText as it was left by the previous bind.
                    item?.type?.let {
                        actionText.show()
                        // The landing-place text is joined straight to the last stop's name with
                        // no space between them.
                        actionText.text = context.getString(R.string.how_to_go_your_landing_place_2)+ item?.stops?.lastOrNull()?.stopName
                    } ?: actionText.hide()
                }

                // When stops is null this yields null and so an empty text. BUS, METROBUS and
                // other types get the get-on text appended after the when. The WALKING branch
                // returns from run early, so its text has no get-on suffix.
                messageText.text = item?.run {
                  stops?.let {
                      val transportTypeString = TransportType.values().find { it.type == type }?.name
                      when (transportTypeString) {
                          "BUS" -> lineId + " " + context.getString(R.string.how_to_go_direction_to_bus)
                          "METROBUS" -> lineId + " " + context.getString(R.string.how_to_go_direction_to_metrobus)
                          "WALKING" -> {
                              // An empty but non-null stops list gives a null name here, so the
                              // plain walking text is used.
                              val lastStopName = it.lastOrNull()?.stopName
                              return@run if (lastStopName.isNullOrEmpty()) {
                                  context.getString(R.string.how_to_go_direction_walking)
                              } else {
                                  it[it.size - 1].stopName + " " + context.getString(R.string.how_to_go_direction_to_stop_walking)
                              }
                          }
                          else -> {
                              lineId
                          }
                      } + " " + context.getString(R.string.how_to_go_direction_get_on)
                  }


                } ?: ""

                titleText.text = item?.run {
                    if (this.departureTime?.let(DateTimeUtils::formatHour).isNullOrEmpty().not() && this.departureTime?.let(DateTimeUtils::formatMinute).isNullOrEmpty().not()
                        && this.arrivalTime?.let(DateTimeUtils::formatHour).isNullOrEmpty().not() && this.arrivalTime?.let(DateTimeUtils::formatMinute).isNullOrEmpty().not()){
                        // This runs only when the hour and minute of both departure and arrival
                        // format to non-empty strings, which are then parsed with toInt. Otherwise
                        // the title is empty.
                        DateTimeUtils.formatTravelDuration(context, this.departureTime?.let(DateTimeUtils::formatHour)!!.toInt(),
                            this.departureTime?.let(DateTimeUtils::formatMinute)!!.toInt(),
                            this.arrivalTime?.let(DateTimeUtils::formatHour)!!.toInt(), this.arrivalTime?.let(DateTimeUtils::formatMinute)!!.toInt()) + " - " +
                                when (walkDistance) {
                                    // A walkDistance of 0 shows the stop count, so 4 stops give "4
                                    // " followed by the stop label. Any other distance, such as
                                    // 350, gives "350" directly followed by the metres label.
                                    0 -> this.stops?.size.toString() + " " + context.getString(R.string.evaluation_stop)
                                    else -> this.walkDistance.toString() + context.getString(R.string.metres)
                                }
                    }else{
                        ""
                    }

                } ?: ""

            }

        }

        override fun release() {}
    }
}
