/*
 * Adapts a two-argument lambda to Comparator, returning its result unchanged.
 */
package app.busline

class FunctionComparator(
  private val function: (Any?, Any?) -> Int
) : Comparator<Any?> {

  override fun compare(a: Any?, b: Any?): Int = function(a, b)
}
