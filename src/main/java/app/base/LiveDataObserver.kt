package app.base

import androidx.lifecycle.Observer
import app.sync.EventListener

class LiveDataObserver(val kind: Int, val callback: (Any?) -> Unit) : Observer<Any?>,
    EventListener {

    // kind tells which screen registered this listener; only kind 0 routes through forwardNetworkError
    override fun dispatchEvent(data: Any?) {
        // Only kind 0 is handled differently, by forwardNetworkError; every other value, including
        // the unlisted 13 and anything outside 0..18, falls through to a direct callback.
        when (kind) {
            0 -> forwardNetworkError(callback, data)
            1 -> callback(data)
            2 -> callback(data)
            3 -> callback(data)
            4 -> callback(data)
            5 -> callback(data)
            6 -> callback(data)
            7 -> callback(data)
            8 -> callback(data)
            9 -> callback(data)
            10 -> callback(data)
            11 -> callback(data)
            12 -> callback(data)
            14 -> callback(data)
            15 -> callback(data)
            16 -> callback(data)
            17 -> callback(data)
            18 -> callback(data)
            else -> callback(data)
        }
    }

    /**
     * Observer path ignores kind entirely, so LiveData updates never reach forwardNetworkError
     * even when kind is 0.
     */
    override fun onChanged(event: Any?) = callback(event)
}
