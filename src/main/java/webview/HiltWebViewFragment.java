/*
 * Hilt base class for the web-view fragment. It follows the same attach-time flow as
 * Hilt_EvalutionFragment, but the injection is written inline and every member is public or final.
 * onAttach wraps the host context and then injects the fragment once through
 * WebViewFragmentInjector, and the component manager is created lazily under a lock on the first
 * generatedComponent call. getContext and onGetLayoutInflater return fragment-scoped wrappers, and
 * view models are created through ViewModelFactories.
 */
package webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cydavex.mobiett.ui.fragments.webview.WebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodel.ViewModelFactories;

import base.BaseFragment;
import base.BaseViewModel;

import component.GeneratedComponentHolder;

import checks.Checks;

import contextfix.ContextHelper;

public abstract class HiltWebViewFragment<DB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<DB, VM> implements GeneratedComponentHolder {

    /**
     * Volatile so that a manager assigned inside the lock is visible to threads that read it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * Public and never reset, so once it is set it blocks any further injection of this instance
     * from either onAttach overload.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext =
                    new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            disableGetContextFix = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Fails when a second attach comes from a different activity than the one the existing
        // wrapper was built on, because the wrapper is never rebuilt.
        Checks.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        // The flag is set before injecting, so an injection that throws is not retried on a later
        // attach.
        if (!injected) {
            injected = true;
            ((WebViewFragmentInjector) generatedComponent()).injectWebViewFragment((WebViewFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((WebViewFragmentInjector) generatedComponent()).injectWebViewFragment((WebViewFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment this returns null unless the fix is disabled; after that it returns
        // the wrapper, which is built on first use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(
                this, super.getDefaultViewModelProviderFactory());
    }
}
