package app.base

import androidx.lifecycle.Observer
import app.sync.EventListener
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionFragment

/**
 * Forwards values from both an [Observer] and an [EventListener] to a single callback.
 * As an observer, a few types route the value through their owner's helper instead.
 */
class CallbackAdapter(private val type: Int, val callback: (Any?) -> Unit) :
    Observer<Any?>, EventListener {

    override fun onChanged(t: Any?) {
        // Types 0 and 12 go through their forwarders; any other type calls back directly.
        when (type) {
            0 -> CallbackForwarder.forwardLoadingObserver(callback, t)
            12 -> EvalutionFragment.forwardObserver(callback, t)
            else -> callback(t)
        }
    }

    /**
     * Listener events always reach the callback directly, whatever the type.
     */
    override fun dispatch(arg: Any?) {
        callback(arg)
    }
}
