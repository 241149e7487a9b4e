package app.di

/**
 * The activity-retained level below the app-wide component; it shares the app-wide bindings.
 */
class Subcomponent(val singletonCImpl: AppComponent)
