package app.telleno

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.RowPathBinding
import com.cydavex.mobiett.models.networkModels.response.telleNo.PathItem
import com.cydavex.mobiett.models.networkModels.response.telleNo.RouteItem
import com.cydavex.otobusumnerede.R
import enums.TransportType

/**
 * Renders one row per PathItem. Every row's click reports the same constructor-supplied route,
 * paired with the clicked row position and empty navigator extras.
 */
class PathAdapter(private val pathItems: ArrayList<PathItem>, private val onRouteClick: (RouteItem, Int, FragmentNavigator.Extras) -> Unit, private val route: RouteItem) :
    BindingListAdapter<PathItem, RowPathBinding, PathAdapter.PathViewHolder>(pathItems) {

    companion object {
        const val FIRST_INDEX = 0
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        return PathViewHolder(RowPathBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class PathViewHolder(private val binding: RowPathBinding) : BaseViewHolder<PathItem, RowPathBinding>(binding) {

        override fun bind(): Unit = binding.run {
            root.apply {
                // Bullets are only hidden here and never set back to visible. A recycled holder
                // that showed an end row keeps that bullet hidden.
                if (adapterPosition == FIRST_INDEX) {
                    bulletLeftLayout.visibility = View.GONE
                }
                // The last index is taken from the list passed in, so this row compares against
                // pathItems.size - 1. For a single-item list both bullets go.
                if (adapterPosition == pathItems.size - 1) {
                    bulletRightLayout.visibility = View.GONE
                }

                val transportType = item?.type
                // An unknown type leaves the previous icon in place.
                TransportType.values().find { it.type == transportType }?.iconRes?.let { pathIcon.setImageResource(it) }

                // "walking" is replaced with a localized label. Every other lineId, including
                // null, is shown as is.
                if (item?.lineId == "walking") {
                    legendTypeText.text = root.context.getString(R.string.lejant_walking)
                } else
                    legendTypeText.text = item?.lineId

                pathLayout.setOnClickListener {
                    // adapterPosition is read at click time, not at bind time, so the index stays
                    // current after rows move.
                    onRouteClick(route, adapterPosition, FragmentNavigator.Extras.Builder().build())
                }

            }
        }

        override fun release() {}
    }
}
