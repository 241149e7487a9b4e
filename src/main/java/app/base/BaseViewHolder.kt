/*
 * Base RecyclerView holder that keeps the item view's data binding and the current item, and
 * leaves binding and release to subclasses.
 */
package app.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<M, DB : ViewDataBinding>(val viewDataBinding: DB) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    var item: M? = null

    fun getRoot2(): View {
        return viewDataBinding.root
    }

    abstract fun release()


    abstract fun bind()
}
