/*
 * Base class that hooks AlarmDaySelectFragment into Dagger Hilt. Attaching wraps the host context,
 * lazily creates a single component manager and injects the fragment at most once. getContext and
 * the layout inflater expose the wrapped context so views and lookups share that component. The
 * view-model factory goes through ViewModelFactories, and the concrete class must be
 * AlarmDaySelectFragment for the injection cast to succeed.
 */
package app.alarms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cydavex.mobiett.ui.fragments.alarms.AlarmDaySelectFragment;

import app.base.BaseFragment;
import base.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltAlarmDaySelectFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<DB, VM> implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper hiltContextWrapper;

    /**
     * Read without the lock first; the volatile write under componentLock makes racing first calls
     * share one manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean contextInitialized;

    public boolean injected = false;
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

    /**
     * Creates the wrapper on the first call only, so a later attach reuses it. The stored
     * FragmentGetContextFix flag decides whether getContext may still answer once the base context
     * is null.
     */
    public final void initializeComponentContext() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Null before the first attach. With the flag set, it returns the retained wrapper even after
     * detach, because initializeComponentContext no longer replaces it.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.hiltContextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapped context, so views inflated for this fragment can
        // reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a repeat attach whose activity differs from the one the current wrapper resolves
        // to.
        Preconditions.checkArgument(this.hiltContextWrapper == null || FragmentComponentManager.findActivity(this.hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Whichever onAttach overload runs first injects; the flag turns the other into a no-op.
        if (!this.injected) {
            this.injected = true;
            // This cast relies on the component implementing AlarmDaySelectFragmentInjector.
            AlarmDaySelectFragmentInjector injector = (AlarmDaySelectFragmentInjector) this.generatedComponent();
            injector.inject((AlarmDaySelectFragment) HiltAlarmDaySelectFragment.this);
        }
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AlarmDaySelectFragmentInjector injector = (AlarmDaySelectFragmentInjector) this.generatedComponent();
            injector.inject((AlarmDaySelectFragment) HiltAlarmDaySelectFragment.this);
        }
    }

}
