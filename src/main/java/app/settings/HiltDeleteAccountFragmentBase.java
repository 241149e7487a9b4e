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
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.components.GeneratedComponentHolder;

import app.util.Checks;

import app.context.ContextHelper;

/**
 * Hilt Base Fragment class (with ViewModel) for DeleteAccountFragment
 *
 * @param <DB> sub-class of ViewDataBinding
 * @param <VM> sub-class of BaseViewModel
 */
    public abstract class HiltDeleteAccountFragmentBase<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<DB, VM> implements GeneratedComponentHolder {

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
         * Builds the fragment context wrapper at most once. baseContextAvailable is computed
         * alongside it and stays fixed afterwards.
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
            // Lazy, thread-safe creation. The volatile read skips locking after the first build,
            // and the locked recheck ensures a single manager.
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
            // Fails fast when an existing wrapper points to a different activity, since a wrapper
            // built for one activity must not serve another.
            Checks.checkState(
                    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be"
                            + " retained.");
            initializeComponentContext();
            // Injection happens once per instance. The flag is flipped first, so the other
            // onAttach overload does not inject again.
            if (!injected) {
                injected = true;
                // Hilt - VM - Injection
                ((DeleteAccountFragmentInjector) generatedComponent()).injectDeleteAccountFragment((DeleteAccountFragment) this);
            }
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // Clones the inflater with a wrapper bound to this fragment, so views inflated here
            // see the fragment's context.
            return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
        }

        @Override
        public final void onAttach(@NonNull Context context) {
            super.onAttach(context);
            initializeComponentContext();
            // Shares the injected flag with the Activity overload; only the first caller injects.
            if (!injected) {
                injected = true;
                // Hilt - VM - Injection
                ((DeleteAccountFragmentInjector) generatedComponent()).injectDeleteAccountFragment((DeleteAccountFragment) this);
            }
        }

        @Override
        public final Context getContext() {
            // Null is returned only before attach when no base context was recorded. In every
            // other case the cached wrapper is returned.
            if (super.getContext() == null && !baseContextAvailable) {
                return null;
            }
            initializeComponentContext();
            return contextWrapper;
        }

        @NonNull
        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Passes this fragment and the superclass default factory to
            // ViewModelFactories.wrapFactory.
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        }
    }
