package app.collections

import nf.c_2

/**
 * Returns this collection joined with [elements]: this one when [elements] is empty, [elements] when this
 * one is null, this one with [elements] added when it is a [LinkedHashSet], else a new [LinkedHashSet] of both.
 */
public operator fun <T> Collection<T>?.plus(elements: Collection<T>): Collection<T>? {
    if (elements.isEmpty()) return this
    if (this == null) return elements
    // A LinkedHashSet receiver is mutated in place and returned, so callers holding it see the
    // added elements.
    if (this is LinkedHashSet<T>) {
        addAll(elements)
        return this
    }
    // Other collections are copied so the receiver is left unchanged; duplicates collapse and
    // first-seen order is kept.
    return LinkedHashSet(this).also { it.addAll(elements) }
}

// Keeps the items that are neither null nor the shared ye.i_2.b_2.b instance.
fun filterRealItems(items: ArrayList<Any?>): c_2<Any?> {
    val filteredItems = c_2<Any?>()

    for (i in items) {
        // The cast throws for any non-null item that is not a ye.i_2.
        val item = i as ye.i_2?
        if (item != null && item !== ye.i_2.b_2.b) {
            filteredItems.add(i)
        }
    }
    return filteredItems
}
