package app.busline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.DynamicFrameBinding

/**
 * Adapter for a row of colour swatches, each item being a colour resource id, or -100 for a hidden
 * slot.
 */
class BusStopColorAdapter(list: ArrayList<Int>) :
    BindingListAdapter<Int, DynamicFrameBinding, BusStopColorAdapter.ColorViewHolder>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = DynamicFrameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ColorViewHolder(binding)
    }

    inner class ColorViewHolder(val binding: DynamicFrameBinding) :
        BaseViewHolder<Int, DynamicFrameBinding>(binding) {

        override fun bind() {
            val view = binding.root
            // -100 marks an entry whose colour swatch is hidden
            if (item == null || item != -100) {
                // Items are resolved as colour resource ids, so a raw ARGB value here would not
                // load a colour.
                binding.dynamicRightContainer.backgroundTintList =
                    item?.let { ContextCompat.getColorStateList(view.context, it) }
                binding.dynamicRightContainer.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the slot's space so the remaining swatches stay aligned. A
                // recycled holder is made visible again on the other branch.
                binding.dynamicRightContainer.visibility = View.INVISIBLE
            }
        }

        /**
         * No resources are held by this holder, so there is nothing to release.
         */
        override fun release() {
        }
    }
}
