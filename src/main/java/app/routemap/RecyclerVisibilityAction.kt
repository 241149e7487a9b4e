/*
 * Callable action that calls the fragment's changeVisiblity only while the binding's recycleFrame
 * is visible; otherwise it does nothing.
 */
package app.routemap

import android.view.View
import app.binding.BusRouteBaseBinding
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment

class RecyclerVisibilityAction(val binding: BusRouteBaseBinding, val fragment: BusRouteMapFragment) : () -> Unit {
    override fun invoke() {
        if (binding.recycleFrame.visibility == View.VISIBLE) {
            fragment.changeVisiblity()
        }
    }
}
