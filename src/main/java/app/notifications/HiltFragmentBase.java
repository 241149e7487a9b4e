/*
 * Hilt base for a data-bound fragment. It lazily builds a fragment component and wraps the host
 * context and layout inflater so lookups and inflated views see that component. It injects the
 * fragment the first time it is attached. Both onAttach overloads first create the context wrapper
 * and then inject, guarded by the injected flag. getContext returns the wrapper instead of the raw
 * host context. The view model factory is wrapped by Hilt's ViewModelFactories.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cydavex.mobiett.ui.fragments.notifications.NotificationsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseFragment;
import base.BaseViewModel;

public abstract class HiltFragmentBase<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<DB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once from the host context and never cleared here; onAttach(Activity) checks that a
     * later attach uses the same activity.
     */
    public android.content.ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    /**
     * Lock for the double-checked creation of componentManager. Because that field is volatile, a
     * thread that reads it as non-null also sees the fully built manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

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
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext reads this flag to decide whether to return null when there is no host
            // context.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        android.content.ContextWrapper context = componentContext;
        // The wrapper is never rebuilt, so attaching to a different activity would leave it
        // pointing at the old one; checkState throws instead.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so when both onAttach overloads run during one attach,
        // only the first one injects.
        if (!injected) {
            injected = true;
            ((NotificationsFragmentComponent) generatedComponent()).inject((NotificationsFragment) this);
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component wrapper lets views inflated for this fragment
        // reach its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NotificationsFragmentComponent) generatedComponent()).inject((NotificationsFragment) this);
        }
    }

    public final Context getContext() {
        // With no host context, null is returned unless contextReady is set; in that case the
        // wrapper is returned, or built first if it does not exist yet.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
