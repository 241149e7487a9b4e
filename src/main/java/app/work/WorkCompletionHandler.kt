package app.work

import java.util.concurrent.CancellationException

class WorkCompletionHandler(
    val job: FutureHolder<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause == null) {
            // Normal completion requires the future to already hold its result.
            require(job.future.isDone)
        } else if (cause is CancellationException) {
            job.future.cancel(true)
        } else {
            // Unwraps one level: a wrapped failure is reported by its cause, otherwise the
            // throwable itself is used.
            job.future.setException(cause.cause ?: cause)
        }
    }
}
