/*
 * Hooks Hilt into a dialog fragment's lifecycle for PermissionInfoDialog. On attach it wraps the
 * host context once and creates a FragmentComponentManager when first needed. It then injects the
 * fragment through the generated component cast to PermissionInfoDialogInjector, and the injected
 * flag keeps that to a single call. After that, getContext and the layout inflater hand out the
 * wrapped context, and the default ViewModel factory goes through ViewModelFactories.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ViewModelFactories;
import com.cydavex.mobiett.ui.fragments.settings.PermissionInfoDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base dialog fragment class for PermissionInfoDialog
 */
public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {

        // ContextWrapper reference
        public android.content.ContextWrapper contextWrapper;

        // Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context
        public boolean baseContextAvailable;

        // Lazily created component manager
        public volatile FragmentComponentManager componentManager;

        // Lock guarding creation of the component manager
        public final Object componentLock = new Object();

        // Boolean for whether injection is handled
        public boolean injected = false;

        /**
         * The body runs only while contextWrapper is null, so the first host seen is kept;
         * baseContextAvailable is recorded at the same moment for the null check in getContext.
         */
        public final void initializeComponentContext() {
            if (contextWrapper == null) {
                Context base = super.getContext();
                contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
                baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
        }

        @Override
        public final Object generatedComponent() {
            // Double-checked locking: the volatile read skips the lock once a manager exists, and
            // the second check inside the lock stops two threads from each creating one.
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        this.componentManager = new FragmentComponentManager(this);
                    }
                }
            }
            return componentManager.generatedComponent();
        }

        @Override
        public final void onAttach(@NonNull Activity activity) {
            super.onAttach(activity);
            // Fails when an existing wrapper belongs to a different activity than the one now
            // attaching, because that wrapper would still point at the old host.
            Preconditions.checkState(
                    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be"
                            + " retained.");
            initializeComponentContext();
            // The flag is set before injecting, so the other onAttach overload, which can run
            // during the same attach, does not inject a second time.
            if (!injected) {
                injected = true;
                PermissionInfoDialogInjector injector = (PermissionInfoDialogInjector) generatedComponent();
                PermissionInfoDialog dialog = (PermissionInfoDialog) this;
                injector.inject(dialog);
            }
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // Clones the inflater with a wrapped context, so views inflated for this dialog reach
            // its component.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        }

        @Override
        public final void onAttach(@NonNull Context context) {
            super.onAttach(context);
            initializeComponentContext();
            if (!injected) {
                injected = true;
                PermissionInfoDialogInjector injector = (PermissionInfoDialogInjector) generatedComponent();
                PermissionInfoDialog dialog = (PermissionInfoDialog) this;
                injector.inject(dialog);
            }
        }

        @Override
        public final Context getContext() {
            // Returns null only when there is no host context and the flag is false. When the flag
            // is true, the stored wrapper is still returned after detach.
            if (super.getContext() == null && !baseContextAvailable) {
                return null;
            }
            initializeComponentContext();
            return contextWrapper;
        }

        @NonNull
        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        }
}
