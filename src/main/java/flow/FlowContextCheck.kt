/*
 * Folds over an emitting coroutine's context, comparing each element with the collector's context.
 * A Job that isn't a descendant of the collecting job fails the check, and any other mismatching
 * element drives the running count to Int.MIN_VALUE.
 */
package flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

class FlowContextCheck(
    val collector: SafeCollector<*>
) : Function2<Int, CoroutineContext.Element, Int>
{
    override operator fun invoke(
        count: Int,
        element: CoroutineContext.Element
    ): Int
    {
        val key = element.key
        val collectElement = collector.collectContext[key]
        if(key === Job)
        {
            val completion = collectElement as Job?
            var coroutine: Job?

            coroutine = element as Job
            // Walk up through scope coroutines until the collecting job or a non-scope job is reached
            while(true)
            {
                coroutine = if(coroutine === completion || coroutine !is ScopeCoroutine<*>)
                {
                    break
                }
                else
                {
                    val parentHandle = (coroutine as ScopeCoroutine<*>)
                        .parentHandle

                    parentHandle?.parent
                }
            }

            // Ending anywhere but the collecting job means the emission came from another
            // coroutine, so check throws IllegalStateException.
            check(coroutine === completion)
            {
                "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $coroutine, expected child of $completion.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            }

            // When the collector has no Job, the Job adds nothing to the count.
            return if(completion == null) count else count + 1
        }

        return if(element !== collectElement)
        {
            // Later matches only add 1 each: a mismatch followed by two matches gives MIN_VALUE +
            // 2, which is still negative.
            Int.MIN_VALUE
        }
        else
        {
            count + 1
        }
    }
}
