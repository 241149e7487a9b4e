/*
 * Lets view models that the app component provides be built from that component, and all others by
 * the owner's own default factory. create finds the owner's activity and its component. The
 * returned factory then looks up each requested class by name in the component's provider map.
 */
package viewmodel

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Builds the app's view models from the singleton component's providers, keyed by class name;
 * a class the component has no provider for goes to the owner's default factory.
 */
object ViewModelFactories {

    /** [owner] is the activity or fragment whose application holds the component. */
    @JvmStatic
    fun create(owner: Any, defaultFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
        // A fragment is resolved through its host activity, so it must be attached. Any owner that
        // is neither a fragment nor an activity fails the cast.
        val activity: Activity = if (owner is Fragment) owner.requireActivity() else owner as Activity
        // The application must implement GeneratedComponentManager and yield an AppComponent, or
        // these casts throw.
        val component = (activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        return Factory(component, defaultFactory)
    }

    private class Factory(
        val component: AppComponent,
        val defaultFactory: ViewModelProvider.Factory
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // The provider map is fetched again on every request, with a SavedStateHandle made
            // from that request's extras.
            val providers = component.viewModelProviders(extras.createSavedStateHandle())
            val provider = providers[modelClass.name] ?: return defaultFactory.create(modelClass, extras)
            @Suppress("UNCHECKED_CAST")
            return provider.get() as T
        }
    }
}
