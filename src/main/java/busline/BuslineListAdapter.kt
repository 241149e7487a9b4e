package busline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BuslineItemBinding
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node
import com.cydavex.otobusumnerede.R

/** Rows of the line search's results, "<code> <name>"; a tap hands the row's line to the listener. */
class BuslineListAdapter(
    private val nodes: List<Node>?,
    private val onItemClick: (Node?) -> Unit,
) : RecyclerView.Adapter<BuslineListAdapter.NodeViewHolder>() {

    class NodeViewHolder(val binding: BuslineItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NodeViewHolder(
        BuslineItemBinding(null, LayoutInflater.from(parent.context).inflate(R.layout.row_search, parent, false))
    )

    override fun getItemCount() = nodes?.size ?: 0

    override fun onBindViewHolder(holder: NodeViewHolder, position: Int) {
        val node = nodes?.get(position)
        holder.binding.node = node
        holder.binding.invalidateAll()
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick(node) }
    }
}
