/*
 * Builds the park-and-ride list screen. prepareView attaches the adapter and then either requests
 * the missing location permissions or runs the permission handler at once. The handler shows or
 * hides the warning and starts a location request. subscribe replaces the adapter's rows whenever
 * the view model publishes a list, and a row's direction tap starts driving navigation to its
 * point.
 */
package ispark.map

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.callbacks.MultiClickListener
import androidx.navigation.fragment.FragmentNavigator
import app.binding.ButtonListBinding
import app.binding.IsparkPointBinding
import app.dialogs2.DialogShowListener
import app.map.SettingsResultCallback
import com.cydavex.mobiett.models.networkModels.response.isparkPoints.IsparkPointsResponseItem
import com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsListVM
import com.cydavex.mobiett.utils.MapUtils
import com.cydavex.otobusumnerede.R
import extensions.LocationExtensions
import viewmodel.ViewModelFactories

/**
 * The list tab of the park-and-ride points: asks for location and lists the points its view model
 * holds. Written from its callers (IsparkPointsFragment, IsparkPointBinding, FragmentComponentImpl's
 * injectBaseDialog, CallbackDispatcher's branch for this screen).
 */
class SelectionItem : BaseFragment<ButtonListBinding, IsparkPointsListVM>() {

    /**
     * Created on first access with a factory that wraps the fragment's default one; it needs an
     * attached activity, so read it only after attach.
     */
    private val listViewModel: IsparkPointsListVM by lazy {
        val factory = ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory)
        ViewModelProvider(this, factory).get(IsparkPointsListVM::class.java)
    }

    override fun getViewModel(): IsparkPointsListVM = listViewModel

    override fun getLayoutId(): Int = R.layout.fragment_ispark_points_list

    /**
     * The position and transition extras passed to onItemClick are ignored; only the point and the
     * driving mode reach MapUtils.
     */
    val adapter = ItemAdapter(this) { item, _, _ -> MapUtils.launchNavigation(item, "driving") }

    // CallbackDispatcher's branch for this screen: all granted and location on hides the warning
    // and asks for the location; location off shows the warning; a denial offers the app settings.
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> onPermissionResult(permissions) }

    /**
     * An empty map counts as all granted; this is how prepareView reports that nothing was
     * missing.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        if (permissions.isEmpty() || permissions.values.all { it }) {
            if (LocationExtensions.isLocationEnabled(requireContext())) {
                binding?.listLayout?.visibility = View.GONE
                MapUtils.requestUserLocation(activity, requireContext(), SettingsResultCallback)
            } else {
                DialogShowListener.show(requireContext())
                binding?.listLayout?.visibility = View.VISIBLE
            }
        } else if (!requireActivity().isFinishing) {
            showSettingDialogPermission()
        }
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        binding?.itemList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.itemList?.adapter = adapter
        // Only permissions not yet granted are requested; with fine denied and coarse granted, the
        // launcher gets just the fine one.
        val missing = MapUtils.LOCATION_PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) onPermissionResult(emptyMap()) else permissionLauncher.launch(missing.toTypedArray())
    }

    /**
     * Each emission replaces the whole list and redraws every row; observing on viewLifecycleOwner
     * stops the updates when the view is destroyed.
     */
    override fun subscribe() {
        listViewModel.responseLiveData.observe(viewLifecycleOwner) { response ->
            adapter.items = response
            adapter.notifyDataSetChanged()
        }
    }
}

/**
 * Rows of the points: name (bound), type, capacity, distance; the direction button goes to
 * onItemClick through MultiClickListener.
 */
class ItemAdapter(
    val fragment: SelectionItem,
    val onItemClick: (IsparkPointsResponseItem, Int, FragmentNavigator.Extras) -> Unit
) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {
    /**
     * Starts empty, so no rows show until the first emission.
     */
    var items: List<IsparkPointsResponseItem> = emptyList()

    class ItemViewHolder(val binding: IsparkPointBinding) : RecyclerView.ViewHolder(binding.root) {
        // Set on every bind, before the click listener is attached, so the listener reads the
        // current row's point.
        lateinit var item: IsparkPointsResponseItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_ispark_points, parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.item = item
        // Binding variables 1 and 2 receive the fragment and the point.
        holder.binding.setVariable(1, fragment)
        holder.binding.setVariable(2, item)
        holder.binding.typeText.text = item.type
        // A null capacity or distance leaves the text empty; a distance of 1.2 shows as "1.2 km".
        holder.binding.capacityText.text = item.capacity?.toString()
        holder.binding.distanceText.text = item.distance?.let { "$it km" }
        // A new listener is set on each bind so that it holds this holder, whose item was just
        // updated.
        holder.binding.directionLayout.setOnClickListener(MultiClickListener(6, this, holder))
        // Applies the bound values now, so a recycled row never shows its previous point for a
        // frame.
        holder.binding.executePendingBindings()
    }
}
