/*
 * Adds Hilt dependency injection to a BaseFragment subclass whose concrete type must be
 * FavoritesFragment, because the cast in inject requires it. The first attach wraps the host
 * context in a Hilt component context and injects once through FavoritesFragmentInjector.
 * generatedComponent creates the FragmentComponentManager lazily under componentLock. getContext,
 * inflation and the default ViewModel factory are all routed through the wrapped context or
 * component.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import viewmodel.ViewModelFactories;

import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class FavoritesBaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<DB, VM> implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Published through volatile so that the double-checked lock in generatedComponent creates a
     * single manager even when called from several threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public boolean useWrappedContext;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // Re-attaching is accepted only when the stored wrapper belongs to the same Activity; a
        // different Activity makes checkState throw IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Guarded by the null check, so the wrapper and the flag are fixed by the first attach and
     * reused from then on.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and the recorded flag is false, this returns null like a
        // plain fragment; otherwise it returns the wrapper.
        if (super.getContext() == null && !this.useWrappedContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's ViewModelFactories so that ViewModels can be built
        // through the component.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-aware context, so that views inflated by this
        // fragment can reach Hilt.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public FavoritesBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    private void inject() {
        // Setting the flag first makes injection happen once, whichever onAttach overload runs.
        if (!this.injected) {
            this.injected = true;
            ((FavoritesFragmentInjector) generatedComponent()).inject((FavoritesFragment) this);
        }
    }
}
