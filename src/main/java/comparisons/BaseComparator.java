/*
 * A Comparator that Java callers can use, wrapping Kotlin's compareValues.
 */
package comparisons;

import java.util.Comparator;

/** Natural order of comparable values, a null value first (as compareValues). */
public final class BaseComparator implements Comparator<Comparable<Object>> {
    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        // Two nulls compare equal; otherwise a.compareTo(b) decides the order.
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
