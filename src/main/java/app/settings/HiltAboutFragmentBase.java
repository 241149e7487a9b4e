package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBottomSheetFragment;
import app.base.BaseViewModel;
import viewmodel.ViewModelFactories;
import com.cydavex.mobiett.ui.fragments.settings.AboutFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.components.GeneratedComponentHolder;

import app.util.Checks;

import app.context.ContextHelper;

/**
 * Hilt Base Fragment class (with ViewModel) for AboutFragment
 *
 * @param <DB> sub-class of ViewDataBinding
 * @param <VM> sub-class of BaseViewModel
 */
    public abstract class HiltAboutFragmentBase<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<DB, VM> implements GeneratedComponentHolder {

        // ContextWrapper reference
        public ViewComponentManager.FragmentContextWrapper contextWrapper;

        // Result of ContextHelper.hasBaseContext for the base context
        public boolean baseContextAvailable;

        // Lazily created component manager
        public volatile FragmentComponentManager componentManager;

        // Lock guarding creation of the component manager
        public final Object componentLock = new Object();

        // Boolean for whether injection is handled
        public boolean injected = false;

        /**
         * Creates the wrapper only once. Later calls keep the first base context and the
         * baseContextAvailable value read with it.
         */
        public final void initializeComponentContext() {
            if (contextWrapper == null) {
                Context base = super.getContext();
                contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
                baseContextAvailable = ContextHelper.hasBaseContext(super.getContext());
            }
        }

        @Override
        public final Object generatedComponent() {
            // Double-checked creation. The volatile field lets the unlocked check see a fully
            // built manager, and the lock ensures at most one is created.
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
            // Throws when a wrapper already exists for another activity, so a fragment reattached
            // elsewhere fails instead of keeping the old context.
            Checks.checkState(
                    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be"
                            + " retained.");
            initializeComponentContext();
            // Both onAttach overloads can run for one attach. Setting the flag before injecting
            // keeps injection to a single call.
            if (!injected) {
                injected = true;
                // Hilt - VM - Injection
                ((AboutFragmentInjector) generatedComponent()).injectAboutFragment((AboutFragment) this);
            }
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // Clones the inflater with a fragment-bound wrapper so views inflated from it get this
            // fragment's context.
            return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
        }

        @Override
        public final void onAttach(@NonNull Context context) {
            super.onAttach(context);
            initializeComponentContext();
            // Same single-injection guard as the Activity overload; whichever runs first injects.
            if (!injected) {
                injected = true;
                // Hilt - VM - Injection
                ((AboutFragmentInjector) generatedComponent()).injectAboutFragment((AboutFragment) this);
            }
        }

        @Override
        public final Context getContext() {
            // Returns null only when there is no base context and none was recorded. Otherwise it
            // returns the wrapper, creating it if needed.
            if (super.getContext() == null && !baseContextAvailable) {
                return null;
            }
            initializeComponentContext();
            return contextWrapper;
        }

        @NonNull
        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Hands the superclass default factory and this fragment to
            // ViewModelFactories.wrapFactory.
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        }
    }
