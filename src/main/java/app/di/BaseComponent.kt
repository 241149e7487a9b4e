/*
 * Adds subcomponent creation and a bindings set to BaseAppInjector's initialize.
 */
package app.di

/**
 * The app-wide component type: injects the application and builds the per-activity subcomponent.
 */
abstract class BaseComponent : BaseAppInjector {
    abstract fun createSubcomponent(): Subcomponent

    abstract fun collectBindings(): Set<Boolean>
}
