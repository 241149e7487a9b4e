/*
 * Binds each TransportType in the list to a row_lejant row through a view holder, which picks the
 * icon and label from the type.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.ImageTextBinding
import com.cydavex.otobusumnerede.R
import enums.TransportType

/** The route planner's legend: one row per transport type, its map icon and its name. */
class LejantAdapter(types: ArrayList<TransportType>) :
    BindingListAdapter<TransportType, ImageTextBinding, LejantAdapter.LejantViewHolder>(types) {

    /**
     * Inflated detached from the parent, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LejantViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_lejant, parent, false))

    class LejantViewHolder(private val binding: ImageTextBinding) : BaseViewHolder<TransportType, ImageTextBinding>(binding) {
        override fun bind() {
            // With no item, the row keeps whatever it showed before.
            val type = item ?: return
            binding.imageView.setImageResource(type.iconRes)
            // A when used as a value must cover every TransportType, so a new type won't compile
            // until it has a label here.
            binding.textView.setText(when (type) {
                TransportType.BUS -> R.string.lejant_bus
                TransportType.METROBUS -> R.string.lejant_metrobus
                TransportType.WALKING -> R.string.lejant_walking
            })
        }

        // The holder has nothing to free.
        override fun release() {}
    }
}
