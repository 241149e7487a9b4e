/*
 * One mutable list, empty until assigned and replaced as a whole on each assignment.
 */
package registry

/** Holds the modules that BaseApp registers on start. */
object ModuleRegistry {
    var modules: List<Any> = emptyList()
}
