package app.callbacks

import androidx.lifecycle.Observer

class LiveDataCallback<T>(
    // Identifies the registering screen; every kind forwards the value unchanged.
    private val kind: Int,
    private val callback: (T) -> Unit
) : Observer<T>, com.google.android.gms.tasks.OnSuccessListener<T> {
    /**
     * The LiveData path: the value goes to the callback as received, whatever the kind.
     */
    override fun onChanged(t: T) = callback(t)

    /**
     * Same forwarding for the task success listener path, so both sources share one handler.
     */
    override fun onSuccess(event: T) = callback(event)
}
