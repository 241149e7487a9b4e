/*
 * Handles four kinds of click, chosen by `kind`: saving a new alarm from the add-alarm form,
 * toggling a line favourite on the line-detail screen or the route-map screen, and passing a
 * card-points row tap to its adapter. Each branch casts `host`, and sometimes `extra`, to the type
 * it expects. A `kind` that does not match the objects passed in therefore throws
 * `ClassCastException` when the view is tapped.
 */
package app.alarms

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.binding.AlarmFormBaseBinding
import app.busline.BuslineDetailAction
import config.AppConfig
import telvolin.IstanbulCardPointsAdapter
import telvolin.IstanbulCardPointsAdapter.ItemViewHolder
import app.routemap.RouteNavLambda
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmRequest
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmRequestQuery
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment
import com.cydavex.otobusumnerede.R

class ActionClickListener(val kind: Int, val host: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = host as AddAlarmFragment
                val binding = extra as AlarmFormBaseBinding
                val viewModel = fragment.viewModel
                val time = binding.alarmTimeSpinner.selectedItem.toString()
                // If any of the nine values is null or empty, `alertEvent` fires and the method
                // returns without sending a request. For example, a form with no end time chosen
                // stops here.
                if (viewModel.nodeId.isNullOrEmpty() || time.isNullOrEmpty() || viewModel.startTime.isNullOrEmpty() || viewModel.endTime.isNullOrEmpty() || viewModel.direction.name.isNullOrEmpty() || viewModel.auxText.isNullOrEmpty() || viewModel.daysPattern.isNullOrEmpty() || viewModel.nodeLabel.isNullOrEmpty() || viewModel.stationName.isNullOrEmpty()) {
                    viewModel.alertEvent.value = Unit
                    return
                }
                // The lambda builds and sends the request inside `sendRequest`, which is given
                // `saveResult` as its target. The form values are read when the lambda runs, not
                // when the button was tapped.
                viewModel.sendRequest(viewModel.saveResult as MutableLiveData<Any>, false) {
                    // Builds a "create" query whose id is null. It carries the user id, stop id,
                    // warning time, time range, direction name, extra text and day pattern, then
                    // the fixed values 1 and 0.
                    val alarmRequest = AlarmRequest(AlarmRequestQuery("create", AlarmResponseItem(null, AppConfig.userId, "YOUR_APP_ID", viewModel.nodeId, time, viewModel.startTime, viewModel.endTime, viewModel.direction.name, viewModel.auxText, viewModel.daysPattern, 1, 0), "alarm"))
                    viewModel.api.getAlarmList(alarmRequest)
                }
            }
            1 -> {
                val fragment = host as BuslineDetailFragment
                // A non-empty user id counts as logged in. An existing `favoriteId` means the line
                // is already a favourite, so the tap deletes it; otherwise the tap adds
                // `busLineId` as a "line" favourite.
                if (!AppConfig.userId.isNullOrEmpty()) {
                    val favoriteId = fragment.favoriteId
                    if (favoriteId != null) {
                        fragment.favoritesViewModelLazy.deleteFavorite(favoriteId)
                    } else {
                        fragment.favoritesViewModelLazy.addFavorite("line", fragment.busLineId)
                    }
                } else {
                    // A user who is not logged in gets a warning dialog instead. Its button runs
                    // `BuslineDetailAction` for this fragment.
                    val message = fragment.getString(R.string.favori_alert_unlogin_error_message)
                    val title = fragment.getString(R.string.common_warning)
                    val okButtonText = fragment.getString(R.string.login_low)
                    fragment.showDialog(message, title, BuslineDetailAction(fragment), okButtonText)
                }
            }
            // Same toggle as kind 1, but it reaches the view model through the lazy
            // `favoritesViewModel.value`. The login dialog runs `RouteNavLambda` instead.
            2 -> {
                val fragment = host as BusRouteMapFragment
                if (!AppConfig.userId.isNullOrEmpty()) {
                    val favoriteId = fragment.favoriteId
                    if (favoriteId != null) {
                        fragment.favoritesViewModel.value.deleteFavorite(favoriteId)
                    } else {
                        fragment.favoritesViewModel.value.addFavorite("line", fragment.busLineId)
                    }
                } else {
                    val message = fragment.getString(R.string.favori_alert_unlogin_error_message)
                    val title = fragment.getString(R.string.common_warning)
                    val okButtonText = fragment.getString(R.string.login_low)
                    fragment.showDialog(message, title, RouteNavLambda(fragment), okButtonText)
                }
            }
            else -> {
                val adapter = host as IstanbulCardPointsAdapter
                val holder = extra as ItemViewHolder
                // `bindingAdapterPosition` is read at click time, so it reflects any moves since
                // the row was bound.
                adapter.onItemNavigate(holder.item, holder.bindingAdapterPosition)
            }
        }
    }
}
