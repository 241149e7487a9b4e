/*
 * Adds Hilt dependency injection to a BaseFragment subclass. On attach, it wraps the host context
 * in a Hilt component context and injects the fragment through AddFavoritePoiInjector, each only
 * once. generatedComponent builds the FragmentComponentManager lazily under a lock. getContext,
 * the layout inflater and the default ViewModel factory all go through that wrapped context or
 * component. The cast in inject requires the concrete instance to be an AddFavoritePoiFragment.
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

import com.cydavex.mobiett.ui.fragments.favorites.AddFavoritePoiFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AddFavoritePoiBaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<DB, VM> implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * volatile, together with componentLock, makes the double-checked creation in
     * generatedComponent build at most one manager across threads.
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
        // A repeated attach passes only if the existing wrapper resolves to the same Activity;
        // otherwise checkState throws IllegalStateException.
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
     * Runs only once. Later calls keep the first wrapper and flag, because nothing here resets
     * them after detach.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null. The fragment then reports no context, unless
        // the flag recorded at first attach says to keep returning the wrapper.
        if (super.getContext() == null && !this.useWrappedContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's ViewModelFactories wraps the default factory so that ViewModels can be created
        // through the component.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views inflated by this fragment can reach the Hilt
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public AddFavoritePoiBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    private void inject() {
        // The flag is set before injecting, so a second onAttach, through either overload, does
        // not inject again.
        if (!this.injected) {
            this.injected = true;
            ((AddFavoritePoiInjector) generatedComponent()).inject((AddFavoritePoiFragment) this);
        }
    }
}
