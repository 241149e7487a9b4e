/*
 * Mirrors a lifecycle's started state into owner.visible, setting it true on ON_START and false on
 * ON_STOP, while other events leave it unchanged.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class VisibilityObserver(val owner: VisibilityHost) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> owner.visible = true
            Lifecycle.Event.ON_STOP -> owner.visible = false
            else -> {}
        }
    }
}
