package app.callbacks

import androidx.lifecycle.Observer

/**
 * LiveData observer that hands each observed value to [callback].
 * Kind 12 went through the evaluation screen's forwarder, which only calls back.
 *
 * @param kind Selects which observer variant this instance is.
 * @param callback Receives the observed value.
 */
class LiveDataObserverWrapper<T>(
    val kind: Int,
    val callback: (T) -> Unit
) : Observer<T> {

    /**
     * Every kind forwards the value to the callback unchanged; adding a new kind without a branch
     * still reaches the callback through else.
     */
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                callback(value)
            }
            1 -> {
                callback(value)
            }
            2 -> {
                callback(value)
            }
            3 -> {
                callback(value)
            }
            4 -> {
                callback(value)
            }
            5 -> {
                callback(value)
            }
            6 -> {
                callback(value)
            }
            7 -> {
                callback(value)
            }
            8 -> {
                callback(value)
            }
            9 -> {
                callback(value)
            }
            10 -> {
                callback(value)
            }
            11 -> {
                callback(value)
            }
            12 -> {
                callback(value)
            }
            13 -> {
                callback(value)
            }
            14 -> {
                callback(value)
            }
            15 -> {
                callback(value)
            }
            16 -> {
                callback(value)
            }
            17 -> {
                callback(value)
            }
            18 -> {
                callback(value)
            }
            19 -> {
                callback(value)
            }
            20 -> {
                callback(value)
            }
            21 -> {
                callback(value)
            }
            else -> {
                // Kinds outside 0 to 21 still deliver the value, so an unknown kind is never
                // dropped.
                callback(value)
            }
        }
    }
}
