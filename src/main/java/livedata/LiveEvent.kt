/*
 * Counts each setValue and lets a wrapped observer through only once the count has passed the last
 * one that observer saw.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData that hands each value to each observer once, so an event is not shown again when
 * the observer comes back (for example after a configuration change).
 */
class LiveEvent<T> : MutableLiveData<T>() {
    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // seen starts at the current count, so a new observer skips the value already held. With
        // version at 3, only the next setValue, which makes it 4, reaches the observer.
        var seen = version
        super.observe(owner) { value ->
            if (seen < version) {
                seen = version
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }
}
