package app.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment;

import app.base.BaseBottomSheetFragment;
import app.base.BaseViewModel;
import app.common.Checks;
import app.hilt.component.GeneratedComponentHolder;
import app.hilt.context.ContextHelper;
import viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltIstanbulKartFormBase<DB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBottomSheetFragment<DB, VM> implements GeneratedComponentHolder {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

public ViewComponentManager$FragmentContextWrapper componentContext;

 @Override
 public final Object generatedComponent(){
     // Double-checked locking: the component manager is created at most once per fragment.
     if(componentManager == null){
         synchronized (componentLock){
             if (componentManager == null){
                 componentManager = new FragmentComponentManager(this);
             }
         }
     }
     return componentManager.generatedComponent();
 }

 public final void initializeComponentContext(){
     // The wrapper is built once; contextReady records whether the host context was ready at that
     // moment.
     if(componentContext == null) {
         componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
         contextReady = ContextHelper.isContextReady(super.getContext());
     }
 }

    public boolean injected = false;

    public boolean contextReady;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrappedActivity = componentContext;
        // Fails if the fragment is attached again to a different activity, because the injected
        // objects belong to the first one.
        Checks.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        // The flag makes injection happen once, even though both onAttach overloads may run for
        // the same attach.
        if(!injected){
            injected = true;
            ((IstanbulKartFormComponent)generatedComponent()).inject((ProfileIstanbulKartFormFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that carries this fragment, so view injection can reach the
        // fragment component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if(!injected){
            injected = true;
            ((IstanbulKartFormComponent)generatedComponent()).inject((ProfileIstanbulKartFormFragment)this);
        }
    }
    // without a host, the wrapped context is only returned when the flag allows it
    @Override
    public final Context getContext() {
        // Returns null before attach unless the context was recorded as ready; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models get their dependencies from this fragment.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
