/*
 * Builds the travel-card list screen. prepareView attaches the adapter and the two buttons,
 * onResume shows the warning row whenever a location permission is missing or location is off, and
 * subscribe fills the rows from the view model. The adapter shows each point's distance and hands
 * its direction button to ActionClickListener.
 */
package telvolin

import app.alarms.ActionClickListener
import app.alarms.FragmentClickListener
import app.dialogs2.ClickDispatcher
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.binding.IstanbulCardPointsItemBinding
import app.binding.ListActionsBinding
import com.cydavex.mobiett.models.networkModels.response.istanbulCard.IstanbulCardPointsResponseItem
import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.ListVMIstanbulCardPoints
import com.cydavex.mobiett.utils.MapUtils
import com.cydavex.otobusumnerede.R
import extensions.LocationExtensions
import viewmodel.ViewModelFactories

/**
 * The list tab of the travel-card points: the card app's store link, the points its view model
 * holds, and a warning with a settings button while location is not allowed or off. Written from
 * its callers (IstanbulCardPointsFragment, PermissionBinding, IstanbulCardPointsItemBinding,
 * FragmentComponentImpl's injectBaseSheetJ, the ClickDispatcher, FragmentClickListener and
 * ActionClickListener branches for this screen); like the map tab it takes an optional callback.
 */
class IstanbulCardItem(val callback: (() -> Unit)?) : BaseFragment<ListActionsBinding, ListVMIstanbulCardPoints>() {

    /**
     * The no-argument constructor passes a null callback; the framework uses it when it recreates
     * the fragment, so a recreated instance has no callback.
     */
    constructor() : this(null)

    /**
     * Created on first access with a factory that wraps the default one; read it only once the
     * fragment is attached.
     */
    private val listViewModel: ListVMIstanbulCardPoints by lazy {
        val factory = ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory)
        ViewModelProvider(this, factory).get(ListVMIstanbulCardPoints::class.java)
    }

    override fun getViewModel(): ListVMIstanbulCardPoints = listViewModel

    override fun getLayoutId(): Int = R.layout.fragment_istanbul_card_points_list

    /**
     * Built together with the fragment, so it outlives the views; prepareView attaches it to each
     * new list view.
     */
    val adapter = IstanbulCardPointsAdapter()

    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.listView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.listView?.adapter = adapter
        // app.dialogs2.ClickDispatcher's branch: the store app first, the web page when no app takes market: links.
        binding?.secondaryButton?.setOnClickListener(ClickDispatcher(this, 5))
        // FragmentClickListener's branch: the warning's button opens the location settings.
        binding?.primaryButton?.setOnClickListener(FragmentClickListener(5, this))
    }

    /**
     * Checked on every resume, so coming back from the settings screen updates the warning.
     */
    override fun onResume() {
        super.onResume()
        // all requires every permission; with fine granted and coarse denied, allowed is false,
        // and with both granted but location off the row still shows.
        val allowed = MapUtils.LOCATION_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        binding?.buttonLayout?.visibility =
            if (allowed && LocationExtensions.isLocationEnabled(requireContext())) View.GONE else View.VISIBLE
    }

    /**
     * Each emission replaces the whole list and redraws every row; observing on viewLifecycleOwner
     * ends the updates with the view.
     */
    override fun subscribe() {
        listViewModel.responseLiveData.observe(viewLifecycleOwner) { response ->
            adapter.items = response
            adapter.notifyDataSetChanged()
        }
    }
}

/** Rows of the travel-card points: address (bound) and distance in metres; the direction button routes to the point. */
class IstanbulCardPointsAdapter : RecyclerView.Adapter<IstanbulCardPointsAdapter.ItemViewHolder>() {
    /**
     * Starts empty, so no rows show before the first emission.
     */
    var items: List<IstanbulCardPointsResponseItem> = emptyList()

    class ItemViewHolder(val binding: IstanbulCardPointsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // Nullable and reset on each bind, so the listeners read the row's current point.
        var item: IstanbulCardPointsResponseItem? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_istanbul_card, parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.item = items[position]
        // Binding variable 2 receives the point, and the address is drawn from it.
        holder.binding.setVariable(2, holder.item)
        // Shows the distance with a metre suffix; a distanceM of 350 shows as "350 m".
        holder.binding.titleText.text = "${items[position].distanceM} m"
        // ActionClickListener's branch: the row's direction button.
        holder.binding.leftContainer.setOnClickListener(ActionClickListener(3, this, holder))
        // Applies the bound values now, so a recycled row does not show its previous point.
        holder.binding.executePendingBindings()
    }

    /**
     * A null point does nothing; otherwise navigation starts in walking mode.
     */
    fun onItemNavigate(item: IstanbulCardPointsResponseItem?, position: Int) {
        MapUtils.launchNavigation(item ?: return, "walking")
    }
}
