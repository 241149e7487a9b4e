package app.callbacks

import androidx.lifecycle.Observer

class LiveDataCallback(
    // Identifies the registering screen; every kind forwards the value unchanged.
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?>, com.google.android.gms.tasks.OnSuccessListener<Any?> {
    /**
     * The LiveData path: the value goes to the callback as received, whatever the kind.
     */
    override fun onChanged(t: Any?) = callback(t)

    /**
     * Same forwarding for the task success listener path, so both sources share one handler.
     */
    override fun onSuccess(event: Any?) = callback(event)
}
