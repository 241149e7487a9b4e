/*
 * Runs the worker's doWork and completes its future with the result, or with any Throwable that is
 * thrown.
 */
package app.work

import androidx.work.CoroutineWorker

private suspend fun startWorkContinuation(worker: CoroutineWorker) = worker.run {
    try {
        val result = doWork()
        future.set(result)
    } catch (throwable: Throwable) {
        future.setException(throwable)
    }
}
