/*
 * Each pre-draw pass starts the fragment's postponed enter transition and returns true, so the
 * pending frame still draws.
 */
package app.busline

import android.view.ViewTreeObserver
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment

class BuslineDetailPreDrawListener(
    val fragment: BuslineDetailFragment,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        fragment.startPostponedEnterTransition()
        return true
    }
}
