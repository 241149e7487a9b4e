/*
 * Adapts a two-argument lambda into a Comparator whose result decides ordering.
 */
package app.busline

class FunctionComparator<T>(private val function: (T, T) -> Int) : Comparator<T> {
    override fun compare(first: T, second: T): Int = function(first, second)
}
