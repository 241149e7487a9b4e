/*
 * Inline hooks for recording name lookups in a scope or a class. Neither one passes anything to
 * the tracker.
 */
package app.resolve

import app.descriptors.ClassScopeOwner
import app.descriptors.ScopeOwner
import app.lookup.LookupLocation
import app.lookup.LookupTracker
import app.names.Name

// Lookups in this scope are not recorded.
inline fun LookupTracker.recordLookup(
    location: LookupLocation?,
    scopeOwner: ScopeOwner,
    name: Name,
) {
}

inline fun LookupTracker.recordLookupInClass(
    location: LookupLocation?,
    scopeOwner: ClassScopeOwner,
    name: Name,
) {
    scopeOwner.qualifiedName().asString()
    name.asString()
}
