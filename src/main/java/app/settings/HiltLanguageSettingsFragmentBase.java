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
import com.cydavex.mobiett.ui.fragments.settings.LanguageSettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.components.GeneratedComponentHolder;

import app.util.Checks;

import app.context.ContextHelper;

/**
 * Hilt Base Fragment class (with ViewModel) for LanguageSettingsFragment
 *
 * @param <DB> sub-class of ViewDataBinding
 * @param <VM> sub-class of BaseViewModel
 */
    public abstract class HiltLanguageSettingsFragmentBase<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<DB, VM> implements GeneratedComponentHolder {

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
         * Runs its body only while no wrapper exists. The base context and baseContextAvailable
         * are taken from that first call.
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
            // Double-checked locking on componentLock. Volatile publication makes the unlocked
            // fast path see a fully constructed manager.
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
            // A second attach to a different activity throws here, so an existing wrapper is never
            // reused across activities.
            Checks.checkState(
                    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be"
                            + " retained.");
            initializeComponentContext();
            // Both attach overloads may run for one attach. Setting the flag first limits
            // injection to one call.
            if (!injected) {
                injected = true;
                // Hilt - VM - Injection
                ((LanguageSettingsFragmentInjector) generatedComponent()).injectLanguageSettingsFragment((LanguageSettingsFragment) this);
            }
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // Views inflated through the cloned inflater get a context wrapper tied to this
            // fragment.
            return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
        }

        @Override
        public final void onAttach(@NonNull Context context) {
            super.onAttach(context);
            initializeComponentContext();
            // The same flag as the Activity overload prevents a second injection.
            if (!injected) {
                injected = true;
                // Hilt - VM - Injection
                ((LanguageSettingsFragmentInjector) generatedComponent()).injectLanguageSettingsFragment((LanguageSettingsFragment) this);
            }
        }

        @Override
        public final Context getContext() {
            // Returns null before attach only when no base context was recorded. Otherwise it
            // creates the wrapper on demand and returns it.
            if (super.getContext() == null && !baseContextAvailable) {
                return null;
            }
            initializeComponentContext();
            return contextWrapper;
        }

        @NonNull
        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // The default factory from the superclass is wrapped through ViewModelFactories with
            // this fragment.
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        }
    }
