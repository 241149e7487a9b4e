/*
 * Connects TelleNoSearchFragment to Hilt: onAttach casts this to that class and the generated
 * component to TelleNoSearchInjector, then injects once. A context wrapper around the host context
 * is made when first needed and kept for the life of the instance. The manager holding the
 * component is made lazily with double-checked locking, and the inflater and the ViewModel factory
 * are wrapped each time they are requested.
 */
package app.telleno;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment;

import components.GeneratedComponentHolder;
import preconditions.Checks;
import viewmodel.ViewModelFactories;
import flags.ContextHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Injection base for TelleNoSearchFragment; injects once on first attach and wraps the context so
 * Hilt can resolve fragment-scoped bindings.
 */
public abstract class TelleNoSearchBaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<DB,VM> implements GeneratedComponentHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * A plain boolean, not volatile: it is read and written only from the attach callbacks.
     */
    public boolean injected = false;
    /**
     * Once set it is never cleared, so after detach getContext may keep returning it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Example: if isGetContextFixDisabled returns true here, a later getContext after
            // detach returns this wrapper instead of null.
            contextReady = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext runs, so null here means this is the first
        // attach and no activity comparison is needed.
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        Checks.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Either onAttach overload may arrive first, and the flag leaves injection to
            // whichever one does.
            injected = true;
            ((TelleNoSearchInjector) generatedComponent()).inject((TelleNoSearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's factories and settings but reports the wrapper as its
        // context.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((TelleNoSearchInjector) generatedComponent()).inject((TelleNoSearchFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        // Always the stored wrapper, never the raw host context.
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(
                this, super.getDefaultViewModelProviderFactory());
    }
}
