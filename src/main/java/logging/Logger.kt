/*
 * Forwards messages to Timber at debug level; nothing prints unless a tree is planted.
 */
package logging

import timber.log.Timber

object Logger {
    @JvmStatic
    fun log(message: String?) {
        Timber.d(message)
    }
}
