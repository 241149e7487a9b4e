/*
 * Success may carry null data and Failure defaults to a null error, so handlers must check both.
 */
package state

/** Result of one request as the flows emit it: Loading, then Success with the data or Failure. */
sealed class SearchState<out T> {
    class Loading<T> : SearchState<T>()

    class Success<T>(val data: T?) : SearchState<T>()

    class Failure<T>(val error: Throwable? = null) : SearchState<T>()
}
