/*
 * pushToken holds no value until one is set or posted.
 */
package state

import androidx.lifecycle.MutableLiveData

/** App-wide state: the push token this device gets for notifications. */
object AppState {
    val pushToken = MutableLiveData<String?>()
}
