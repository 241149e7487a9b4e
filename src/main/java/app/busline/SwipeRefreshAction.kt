/*
 * Refresh listener that runs the given action on each pull-to-refresh; both branches of the mode
 * check call it the same way.
 */
package app.busline

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * [SwipeRefreshLayout.OnRefreshListener] that invokes an action when refreshing.
 */
internal class SwipeRefreshAction(
    private val action: () -> Any,
    private val mode: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (mode) {
            0 -> action.invoke()
            else -> action.invoke()
        }
    }
}
