/*
 * Base RecyclerView adapter for data-bound rows. Each bind writes the item into the holder's
 * binding, flushes it, and only then gives the item to the holder. Item count and binding both
 * treat a null list as empty.
 */
package app.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BindingListAdapter<M, DB extends ViewDataBinding, VH extends BaseViewHolder<M, DB>> extends RecyclerView.Adapter<VH> {

    public final List<M> items;


    /**
     * Overwritten with the position of each bind, so it tracks the last row bound rather than a
     * chosen row; it is -1 before the first bind.
     */
    public int selectedPosition;

    public BindingListAdapter(List<M> items) {
        this.items = items;
        this.selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(VH vh, int position) {
        if(items==null) return;
        M item = items.get(position);
        if(item==null) return;

        vh.release();
        vh.release();
        ViewDataBinding binding = vh.getViewDataBinding();
        binding.setVariable(2, item);
        // Flushing here means views already show the item when the holder's bind runs on the next
        // lines.
        binding.executePendingBindings();
        vh.setItem(item);
        selectedPosition = position;
        vh.bind();
    }

    @Override
    public final int getItemCount() {
        return items != null? items.size():0;
    }
}
