/*
 * Renders route options as cards, each holding a nested horizontal list of its path segments built
 * by PathAdapter. Segment taps come back through onClickItem, and card taps call onItemClick
 * directly. Both therefore reach the same onItemClick callback with empty navigator extras. Each
 * card's texts for times, travel duration, calories, walking distance and fee come from the bound
 * RouteItem.
 */
package app.telleno

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.RouteInfoBinding as RowRouteBinding
import com.cydavex.mobiett.models.networkModels.response.telleNo.RouteItem
import com.cydavex.otobusumnerede.R
import extensions.formatPrice
import app.utils.DateTimeUtils

class RouteAdapter(
    data: ArrayList<RouteItem>?,
    val onItemClick: (RouteItem, Int, FragmentNavigator.Extras) -> Unit
) : BindingListAdapter<RouteItem, RowRouteBinding, RouteAdapter.RouteViewHolder>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val binding = RowRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RouteViewHolder(binding)
    }

    // Clicks on a path row are forwarded with fresh, empty navigator extras
    private fun onClickItem(item: RouteItem, position: Int, extras: FragmentNavigator.Extras) {
        onItemClick(item, position, FragmentNavigatorExtras())
    }

    inner class RouteViewHolder(
        private val binding : RowRouteBinding
    ) : BaseViewHolder<RouteItem, RowRouteBinding>(binding) {

        override fun release() {

        }

        override fun bind() {
            val context = binding.root.context
            // A null item leaves the row unbound. A null path skips the nested list and every text
            // field, but the card click below is still wired.
            item?.let { item ->

                item.path?.let { paths ->
                    val pathAdapter = PathAdapter(paths, onRouteClick = this@RouteAdapter::onClickItem, route = item)

                    binding.routeList.apply {
                        viewTreeObserver.addOnPreDrawListener(PreDrawListener())
                        // defaultValue is LinearLayoutManager.HORIZONTAL and false means not
                        // reversed, so segments lie in one horizontal row in normal order.
                        layoutManager = LinearLayoutManager(this.context, defaultValue, false)
                        itemAnimator = DefaultItemAnimator()
                        adapter = pathAdapter
                    }

                    // Shows departure and arrival as hour:minute separated by a dash; a null time
                    // appears as null in the text.
                    binding.amountText.text = "${item.departureTime?.let(DateTimeUtils::formatHourMinute)} - ${item.arrivalTime?.let(DateTimeUtils::formatHourMinute)}"

                    val departureTimeHour = item.departureTime?.let(DateTimeUtils::formatHour)
                    val departureTimeMinute = item.departureTime?.let(DateTimeUtils::formatMinute)
                    val arrivalTimeHour = item.arrivalTime?.let(DateTimeUtils::formatHour)
                    val arrivalTimeMinute = item.arrivalTime?.let(DateTimeUtils::formatMinute)
                    // The duration is computed only when all four parts are present. The formatted
                    // strings are parsed as integers, so hour "08", minute "15" and "09", "05"
                    // become 8, 15, 9 and 5. If any part is missing, calorieText is not written in
                    // this bind.
                    if (
                        departureTimeHour.isNullOrEmpty().not()
                        &&
                        departureTimeMinute.isNullOrEmpty().not()
                        &&
                        arrivalTimeHour.isNullOrEmpty().not()
                        &&
                        arrivalTimeMinute.isNullOrEmpty().not()
                    ) {
                        val timeDiff = DateTimeUtils.formatTravelDuration(context,
                            hourGo = departureTimeHour!!.toInt(),
                            minuteGo = departureTimeMinute!!.toInt(),
                            hourBack = arrivalTimeHour!!.toInt(),
                            minuteBack = arrivalTimeMinute!!.toInt()
                        )

                        binding.calorieText.text = timeDiff
                    }
                    // distanceText carries the calories, durationText the walking distance in
                    // metres, and timeText the total fee formatted with the R.string.tl suffix.
                    binding.distanceText.text = "${item.caloriesBurned} ${context.getString(R.string.calori)}"
                    binding.durationText.text = "${item.walkDistance} ${context.getString(R.string.metres)}"
                    binding.timeText.text = "${item.totalFee.formatPrice(context.getString(R.string.tl))}"
                }

                binding.cardView.setOnClickListener {
                    // Uses the item captured in this bind together with the holder's
                    // adapterPosition at tap time.
                    onItemClick(item, adapterPosition, FragmentNavigatorExtras())
                }
            }
        }
    }

    companion object {
        private const val defaultValue = LinearLayoutManager.HORIZONTAL
    }
}
