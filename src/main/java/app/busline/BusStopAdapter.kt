/*
 * Binds each stop of a route to one row of a list. The row's position in routes decides which
 * connector pieces are drawn. The item's left and right departure numbers become small horizontal
 * lists fed to BusStopColorAdapter. When busColor is present, it tints a bus icon placed on imgBus
 * or imgBusIsAround, chosen by isAround. The nearest stop also shows tvDistanceInfo. A tap on the
 * row hands the item, its current position and empty navigator extras to onItemAction.
 */
package app.busline

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.BuslineDetailBinding
import extensions.hide
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem
import com.cydavex.otobusumnerede.R

/**
 * routes is handed to the base adapter and is also read in bind to find the first and last rows.
 * maxStopCount is the length the left departure list is padded to. onItemAction receives row
 * clicks.
 */
class BusStopAdapter(
    private val routes: ArrayList<MainGetRouteResponseItem>?,
    private val highlightColorRes: Int?,
    private val maxStopCount: Int?,
    private val onItemAction: Function3<MainGetRouteResponseItem, Int, FragmentNavigator.Extras?, Unit>
) : BindingListAdapter<MainGetRouteResponseItem,
        BuslineDetailBinding, BusStopAdapter.BusStopViewHolder>(routes) {

    companion object {
        /**
         * Index of the first row; bind also uses it as the start of the padding range and in the
         * size check before sorting.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returning the position as the view type gives each row its own type, so RecyclerView only
     * reuses a holder for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BusStopViewHolder {
        return BusStopViewHolder(
            BuslineDetailBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class BusStopViewHolder(private val binding: BuslineDetailBinding) :
        BaseViewHolder<MainGetRouteResponseItem, BuslineDetailBinding>(binding) {

        override fun bind() {
            with(binding.root) {
                with(binding) {
                    if (routes != null) {
                        // The first row shows blankll. The last row keeps llBullet's space but
                        // makes it invisible. All other rows hide blankll and show llBullet.
                        when (adapterPosition) {
                            // Branches are tried in order, so with a single route, position 0
                            // matches here and never reaches the last-row branch.
                            DEFAULT_INDEX -> {
                                blankll.visibility = View.VISIBLE
                                llBullet.root.findViewById<View>(R.id.llBullet).visibility = View.VISIBLE

                            }
                            (routes.size - 1) -> {
                                blankll.hide()
                                llBullet.root.findViewById<View>(R.id.llBullet).visibility = View.INVISIBLE
                            }
                            else -> {
                                blankll.hide()
                                llBullet.root.findViewById<View>(R.id.llBullet).visibility = View.VISIBLE
                            }
                        }

                        // A single row is both first and last. It gets blankll and an
                        // invisible llBullet. This must run after the when so it overrides it.
                        if (routes.size == 1) {
                            blankll.visibility = View.VISIBLE
                            llBullet.root.findViewById<View>(R.id.llBullet).visibility = View.INVISIBLE
                        }
                    }

                    tvStopName.text = item?.DURAKADI

                    // deparListLeft and icons are the same list object, and icons.size is read
                    // before padding, so the padding is added to the item's own list.
                    val deparListLeft = item?.deparListLeft
                    item?.deparListLeft?.also { icons ->

                        deparListLeft?.sortedWith(naturalOrder())

                        // Pads the list with placeholder entries up to maxStopCount
                        maxStopCount?.minus(icons.size)
                            ?.also { count ->
                                for (i in DEFAULT_INDEX + 1..count) {
                                    // One -100 placeholder is added per missing slot. With
                                    // maxStopCount 5 and [3,1,3], count is 2 and the list becomes
                                    // [3,1,3,-100,-100]. A null maxStopCount or a count of 0 or
                                    // less gives an empty range and adds nothing.
                                    deparListLeft?.add(-100)
                                }
                            }

                        if (deparListLeft != null && deparListLeft.size > DEFAULT_INDEX + 1) {
                            // Sorting runs only with at least two entries, and it puts the -100
                            // placeholders first: [-100,-100,1,3,3].
                            deparListLeft.sort()
                        }

                        // toSet keeps first-seen order and drops repeats, so all placeholders
                        // collapse to one entry: [-100,-100,1,3,3] becomes [-100,1,3].
                        val uniques = deparListLeft?.let { ArrayList(it.toSet()) }
                        // Inside this block the list cannot be null, since it is the same object
                        // as icons.
                        val adapter = BusStopColorAdapter(uniques!!)
                        rcColorLeft.visibility = View.VISIBLE

                        with(rcColorLeft) {
                            // The listener returns true, so it never holds back a draw.
                            viewTreeObserver.addOnPreDrawListener(
                                ViewTreeObserver.OnPreDrawListener { true }
                            )
                            context.apply {
                                layoutManager = LinearLayoutManager(
                                    this, LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                itemAnimator = DefaultItemAnimator()
                                this@with.adapter = adapter
                            }
                        }
                    }

                    // The right list is only deduplicated in its own order; it is neither padded
                    // nor sorted.
                    item?.deparListRight?.also { deparListRight ->

                        val uniques = ArrayList(deparListRight.toSet())
                        val adapter = BusStopColorAdapter(uniques)
                        rcColorRight.visibility = View.VISIBLE
                        with(rcColorRight) {
                            viewTreeObserver.addOnPreDrawListener(
                                ViewTreeObserver.OnPreDrawListener { true }
                            )
                            context.apply {
                                layoutManager = LinearLayoutManager(
                                    this, LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                itemAnimator = DefaultItemAnimator()
                                this@with.adapter = adapter
                            }
                        }
                    }

                    val d = resources.displayMetrics.density
                    // Converts 1 dp to whole pixels, rounding to nearest: at density 2.625, 1 *
                    // 2.625 + 0.5 = 3.125, which gives 3 px.
                    val borderLineWidth = (1F * d + 0.5f).toInt()

                    (imgBus.background as GradientDrawable).apply {
                        // imgBus's background must be a GradientDrawable or the cast throws. A
                        // null highlightColorRes falls back to black.
                        setStroke(
                            borderLineWidth,
                            ContextCompat.getColor(imgBus.context, highlightColorRes ?: R.color.black)
                        )
                    }

                    // All bus views start hidden, so a row whose item has no busColor shows no bus
                    // at all.
                    imgBus.hide()
                    imgBusIsAround.hide()
                    llBulletAround.root.hide()
                    item?.busColor?.let {
                        // busColor is converted to an Int and used as a color resource id for the
                        // tint below.
                        val color = it.toInt()
                        // A bus around the stop is drawn on imgBusIsAround and its layout;
                        // otherwise it is drawn on imgBus.
                        if (item?.isAround == true) {
                            imgBusIsAround.setBackgroundResource(R.drawable.line_map_bus_bg)
                            imgBusIsAround.setImageResource(R.drawable.ic_bus_white)
                            imgBusIsAround.backgroundTintList =
                                ContextCompat.getColorStateList(context, color)
                            imgBusIsAround.visibility = View.VISIBLE
                            llBulletAround.root.visibility = View.VISIBLE
                        } else {
                            imgBus.setBackgroundResource(R.drawable.line_map_bus_bg)
                            imgBus.setImageResource(R.drawable.ic_bus_white)
                            imgBus.backgroundTintList =
                                ContextCompat.getColorStateList(context, color)
                            imgBus.visibility = View.VISIBLE
                        }
                        llBulletAround.root.requestLayout()
                        llRight.requestLayout()
                        llRight.requestLayout()
                    }


                    // Only an isNearest of exactly true shows the label; false or null hides it.
                    if (item?.isNearest == true) {
                        tvDistanceInfo.visibility = View.VISIBLE
                    } else {
                        tvDistanceInfo.hide()
                    }

                    // adapterPosition is read when the tap happens, not when the row was bound.
                    // item must be non-null by then, or the !! throws.
                    rootLayout.setOnClickListener {
                        onItemAction(
                            item!!, adapterPosition,
                            FragmentNavigatorExtras()
                        )
                    }
                }
            }
        }

        override fun release() {
        }

    }

}
