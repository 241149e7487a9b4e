package app.base

import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Forwards values from both an [Observer] and an [OnSuccessListener] to a single callback.
 */
class CallbackAdapter(private val type: Int, val callback: (Any?) -> Unit) :
    Observer<Any?>, OnSuccessListener<Any?> {

    override fun onChanged(t: Any?) {
        // Types 0 and 12 went through their owners' forwarders, which only call back.
        when (type) {
            0 -> callback(t)
            12 -> callback(t)
            else -> callback(t)
        }
    }

    /**
     * Listener events always reach the callback directly, whatever the type.
     */
    override fun onSuccess(arg: Any?) {
        callback(arg)
    }
}
