package state

/**
 * State of a request handed from a flow to its screen: Loading while it runs, then Success with
 * the response or Failure with the error (null when none was caught).
 */
sealed class SearchState<T> {
    class Loading<T> : SearchState<T>()

    class Success<T>(val data: T?) : SearchState<T>()

    class Failure<T>(val error: Throwable? = null) : SearchState<T>()
}
