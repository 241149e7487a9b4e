package app.callbacks

import androidx.lifecycle.Observer

class LiveDataCallback(
    // Identifies the registering screen; every kind forwards the value unchanged.
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?>, b6.f_2<Any?> {
    /**
     * The LiveData path: the value goes to the callback as received, whatever the kind.
     */
    override fun onChanged(t: Any?) = callback(t)

    /**
     * Same forwarding for the b6 listener path, so both sources share one handler.
     */
    override fun b(event: Any?) = callback(event)
}
