/*
 * Gives Java code static show and hide helpers. Hiding uses GONE, so hidden views take no layout
 * space, and the progress calls reuse the same two helpers.
 */
package views

import android.view.View

object ViewUtils {
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** A progress overlay is shown while a request runs and hidden when it ends. */
    @JvmStatic
    fun showProgress(view: View) = show(view)

    @JvmStatic
    fun hideProgress(view: View) = hide(view)
}
