package app.base

import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnSuccessListener

class LiveDataObserver<T>(val kind: Int, val callback: (T) -> Unit) : Observer<T>,
    OnSuccessListener<T> {

    // kind tells which screen registered this listener
    override fun onSuccess(data: T) {
        // Kind 0 went through its owner's forwarder, which only calls back; every other value,
        // including the unlisted 13 and anything outside 0..18, falls through to a direct callback.
        when (kind) {
            0 -> callback(data)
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
     * Observer path ignores kind entirely.
     */
    override fun onChanged(event: T) = callback(event)
}
