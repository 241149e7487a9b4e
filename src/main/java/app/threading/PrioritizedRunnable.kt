/*
 * Kind 0 applies the configured thread priority and an optional StrictMode policy to the current
 * thread, then runs the wrapped runnable on it; every other kind does nothing.
 */
package app.threading

import android.os.Process
import android.os.StrictMode

class PrioritizedRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val config = first as ThreadConfig
                val runnable = second as Runnable
                Process.setThreadPriority(config.threadPriority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            else -> {
                // This kind has no work to do
            }
        }
    }
}
