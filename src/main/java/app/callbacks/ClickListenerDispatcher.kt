/*
 * Dispatches a view click to one action chosen by the integer kind. It casts the single captured
 * target to the type that action needs, so a target of the wrong type throws ClassCastException
 * only when it is clicked. Kind 0 opens the dialer, 1 forwards to the spinner's icon callback, 2
 * toggles the schedule direction and reloads it, and 3, 4 and every other kind dismiss a dialog.
 */
package app.callbacks

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.custom.CustomSpinner
import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleFragment
import com.cydavex.mobiett.ui.fragments.telleno.LejantDialog
import com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialog
import enums.DirectionType

/**
 * Click listener whose action depends on [kind], applied to the single captured [target].
 *
 * @param kind Selects which click action this instance performs.
 * @param target The object the action works on.
 */
class ClickListenerDispatcher(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as MainActivity)
                val intent = Intent(Intent.ACTION_DIAL)
                intent.setData(Uri.parse("tel:153"))
                target.startActivity(intent)
            }
            1 -> {
                (target as CustomSpinner).onIconClicked?.invoke()
            }
            2 -> {
                val fragment = target as BuslineScheduleFragment
                val viewModel = fragment.getViewModel()
                val lineCode = fragment.code
                var requestCode = ""
                // Toggles the direction: ARRIVAL becomes DEPARTURE with code 119, and any other
                // value becomes ARRIVAL with code 120.
                if (viewModel.direction == DirectionType.ARRIVAL) {
                    viewModel.direction = DirectionType.DEPARTURE
                    requestCode = "119"
                } else {
                    viewModel.direction = DirectionType.ARRIVAL
                    requestCode = "120"
                }
                viewModel.lineCode = requestCode
                // Publishes the new direction to observers only after the view model's fields are
                // updated.
                viewModel.directionState.setValue(viewModel.direction)
                // The reload is skipped when the fragment's code is null.
                lineCode?.let { viewModel.getLinesWithBuslineSchedule(it) }
            }
            3 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            4 -> {
                val dialog = (target as LejantDialog).dialog
                dialog?.dismiss()
            }
            else -> {
                val dialog = (target as AnnouncementsDialog).dialog
                dialog?.dismiss()
            }
        }
    }
}
