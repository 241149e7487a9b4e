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
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.components.GeneratedComponentHolder;

import app.util.Checks;

import app.context.ContextHelper;

/**
 * Hilt Base Fragment class (with ViewModel) for DeleteAccountFormFragment
 *
 * @param <DB> sub-class of ViewDataBinding
 * @param <VM> sub-class of BaseViewModel
 */
    public abstract class HiltDeleteAccountFormFragmentBase<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<DB, VM> implements GeneratedComponentHolder {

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
         * Only the first call builds the wrapper. The base context and the baseContextAvailable
         * result are both captured at that moment and never refreshed.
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
            // The unlocked check avoids taking the lock once the manager exists. The second check
            // under the lock prevents two threads from each creating one.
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
            // If a wrapper already exists, it must belong to this same activity. Reattaching to a
            // different activity throws rather than reusing a stale context.
            Checks.checkState(
                    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be"
                            + " retained.");
            initializeComponentContext();
            // The flag is set before injecting, so whichever onAttach overload runs first injects
            // and the other skips.
            if (!injected) {
                injected = true;
                // Hilt - VM - Injection
                ((DeleteAccountFormFragmentInjector) generatedComponent()).injectDeleteAccountFormFragment((DeleteAccountFormFragment) this);
            }
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // Inflated views receive a wrapper tied to this fragment instead of the plain inflater
            // context.
            return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
        }

        @Override
        public final void onAttach(@NonNull Context context) {
            super.onAttach(context);
            initializeComponentContext();
            // Guards against a second injection when both attach overloads run for the same
            // attach.
            if (!injected) {
                injected = true;
                // Hilt - VM - Injection
                ((DeleteAccountFormFragmentInjector) generatedComponent()).injectDeleteAccountFormFragment((DeleteAccountFormFragment) this);
            }
        }

        @Override
        public final Context getContext() {
            // Before attach, and without a recorded base context, this yields null. Afterwards it
            // always hands out the single cached wrapper.
            if (super.getContext() == null && !baseContextAvailable) {
                return null;
            }
            initializeComponentContext();
            return contextWrapper;
        }

        @NonNull
        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Wraps the superclass default factory through ViewModelFactories together with this
            // fragment.
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        }
    }
