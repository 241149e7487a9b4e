package app.di;

import android.app.Application;

/**
 * This class should be the base class for the application class of any Hilt app. It handles
 * creation of the application level component and perform injection.
 */
public abstract class GeneratedBaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Guards injection so it runs at most once, even if onCreate is entered again.
     */
    public boolean injected = false;

    /**
     * Creates the component manager once per application object. generatedComponent() returns
     * whatever this manager holds.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager
            = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(GeneratedBaseApplication.this),
                    new app.trust.NetworkModule(), new app.context.AppContextHolder(GeneratedBaseApplication.this), new app.checks.Checks());
        }
    });

    @Override
    public void onCreate() {
        // The flag is set before initialize() runs. If initialize throws, a later onCreate will
        // not try injection again.
        if (!injected) {
            injected = true;
            ((BaseAppInjector) generatedComponent()).initialize();
        }

        // Injection happens before super.onCreate. Subclasses that call super first then see their
        // injected fields already set.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
