/*
 * Serves six fixed slider pages, using each page's layout resource id as its view type so that
 * creation can inflate that id directly. Nothing is bound after creation. The adapter keeps the
 * RecyclerView it was attached to and uses it to stop views from being kept for reuse.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydavex.otobusumnerede.R

/**
 * Adapter that shows the info slider pages, one layout per page.
 */
class InfoSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val layoutIds = intArrayOf(
        R.layout.info_slider_one,
        R.layout.info_slider_two,
        R.layout.info_slider_three,
        R.layout.info_slider_four,
        R.layout.info_slider_five,
        R.layout.info_slider_six
    )
    var recyclerView: RecyclerView? = null

    inner class SliderViewHolder(itemView: View?) : RecyclerView.ViewHolder(
        itemView!!
    )

    /**
     * Both steps drop the views held for reuse, so a page scrolled back into view is inflated
     * again rather than taken from the pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Empties the cached scrap views and then replaces the pool
        if (recyclerView != null) {
            val recycledViewPool = recyclerView!!.recycledViewPool
            if (recycledViewPool != null) {
                recycledViewPool.clear()
            }
        }
        if (recyclerView != null) recyclerView!!.setRecycledViewPool(RecyclerView.RecycledViewPool())
    }

    override fun getItemCount(): Int {
        return layoutIds.size
    }

    override fun getItemViewType(position: Int): Int {
        return layoutIds[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Records the parent for onViewRecycled. A cache size of zero sends off-screen pages
        // straight to the pool that onViewRecycled clears.
        recyclerView = parent as RecyclerView
        (parent as RecyclerView).setItemViewCacheSize(0)
        val view = LayoutInflater.from((parent as RecyclerView).context)
            .inflate(viewType, parent, false)
        return SliderViewHolder(view)
    }
}
