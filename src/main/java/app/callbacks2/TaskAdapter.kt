/*
 * Pairs an owner with one argument for two callbacks: execute reads them as an event loader and a
 * transport target to load pending entries, and onTaskEvent reads them as a view model and a
 * context to start location updates.
 */
package app.callbacks2

import android.content.Context
import com.cydavex.mobiett.ui.fragments.isparkPoints.LocationVM
import guard.LockGuard
import tasks.TaskListener
import transport.TransportTarget

class TaskAdapter(val owner: Any, val argument: Any) : LockGuard.GuardedBlock, TaskListener {
    override fun execute(): Any? {
        val loader = owner as EventLoader
        val sessionId = argument as TransportTarget
        return loader.store.loadPending(sessionId)
    }

    override fun onTaskEvent() {
        (owner as LocationVM).startLocationUpdates(argument as Context)
    }
}
