/*
 * Starts InfoActivity with an explicit intent; requireContext throws if the fragment is not
 * attached.
 */
package app.routemap

import android.content.Intent
import com.cydavex.mobiett.ui.activity.InfoActivity
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment

class OpenInfoLambda(
    val fragment: BusRouteMapFragment
) : () -> Unit {
    override fun invoke() {
        Intent(fragment.requireContext(), InfoActivity::class.java).also { i ->
            fragment.startActivity(i)
        }
    }
}
