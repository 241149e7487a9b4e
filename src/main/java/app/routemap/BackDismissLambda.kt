/*
 * Closes the route map fragment's dialog when the toolbar reports BACK; all other toolbar actions
 * are ignored.
 */
package app.routemap

import toolbar.ToolbarVisibility as ToolbarAction
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment

class BackDismissLambda(
    val fragment: BusRouteMapFragment
) : (ToolbarAction) -> Unit {
    override fun invoke(action: ToolbarAction) {
        if (action == ToolbarAction.BACK) {
            fragment.dialog?.dismiss()
        }
    }
}
