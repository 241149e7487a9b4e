/*
 * Holds a single module name, "app", as a plain string.
 */
package modules

/** The app's module list, registered in ModuleRegistry on start. */
object AppModules {
    val appModule: String = "app"
}
