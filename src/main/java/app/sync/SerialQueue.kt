/*
 * Queues tasks under one lock and runs them in order on the thread that calls drain. It also
 * answers type-equivalence checks from two stored scopes. The draining flag guards against
 * overlapping drains and is passed to each equivalence check.
 */
package app.sync

import checker.TypeChecking
import descriptors.ClassDescriptor
import descriptors.TypeScope
import resolve.TypeSubstitution
import resolve.TypeUnifier
import types.TypeRef
import java.util.ArrayDeque

class SerialQueue(
    private val typeA: TypeScope? = null,
    private val typeB: TypeScope? = null,
    private var draining: Boolean = false,
): TypeChecking.EqualityPolicy {
    private val lock = Any()
    private var queue: ArrayDeque<BaseViewModel>? = null



    override  fun equivalent(c1: TypeRef, c2: TypeRef): Boolean {
        val  flag =  draining
        // Both scopes must be set, because a null one throws before any comparison.
        val scopeA =typeA!! ; val    scopeB = typeB!!

        if (c1 == c2) return true
        val d1 = c1.descriptor()
        val d2 = c2.descriptor()
        if (d1 is ClassDescriptor && d2 is ClassDescriptor) {
            return TypeUnifier.INSTANCE.areEquivalent(d1,d2, flag, TypeSubstitution(scopeA,scopeB) )
        }
        return false
    }

    fun enqueue(task: BaseViewModel) {
        synchronized(lock) {
            if (queue == null) queue = ArrayDeque()
            queue!!.add(task)
        }
    }

    // Runs queued tasks one at a time; only one caller drains at once.
    fun drain(sink: JobSink) {
        synchronized(lock) {
            // A queue that was never created means nothing was enqueued, so drain returns at once.
            if (queue == null || draining) return
            draining = true
        }
        while (true) {
            val task = synchronized(lock) {
                // An empty poll clears draining and returns from drain itself, because the return
                // is non-local out of the inline lambdas.
                queue!!.poll() ?: run { draining = false; return }
            }
            try {
                task.execute(sink)
            } catch (e: Throwable) {
                // Clearing the flag before rethrowing lets a later drain call run the tasks still
                // queued.
                synchronized(lock) { draining = false }
                throw e
            }
        }
    }
}
