/*
 * Small View and LiveData helpers: visibility toggles, a click-action setter and a static observe
 * wrapper.
 */
package extensions

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * hide sets GONE, not INVISIBLE, so it matches gone() and the view takes no layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

/** Runs [action] on each click of the view. */
fun View.setClickAction(action: () -> Unit) {
    setOnClickListener { action() }
}

object Checks {
    /** Hands each value of [liveData] to [action] while [owner] is active. */
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
        // The lambda is wrapped in an Observer, and the observation ends when the owner is
        // destroyed.
        liveData.observe(owner, Observer(action))
    }
}
