/*
 * Base for the bus stop detail fragment that connects it to Hilt dependency injection. It lazily
 * creates a FragmentComponentManager and wraps the host context in a fragment context wrapper. On
 * the first attach it injects the fragment through BusStopDetailFragmentInjector. getContext,
 * onGetLayoutInflater and the view model factory then hand out objects built on that shared state.
 */
package app.busline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment;

import app.base.BaseFragment;
import base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BusStopDetailFragmentBase <DB extends ViewDataBinding,VM extends BaseViewModel>
   extends BaseFragment<DB, VM> implements GeneratedComponentManager {

   /**
    * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
    * to other threads; creation is guarded by componentLock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Read once from the host context when the wrapper is first built; when true, getContext keeps
    * returning the wrapper even after the base context is gone.
    */
   public boolean disableGetContextFix;
   /**
    * Set before the first injection, so a later onAttach through either overload never injects
    * again.
    */
   public boolean injected = false;

   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object obj = this.componentLock;
         synchronized (obj) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initializeComponentContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final Context getContext() {
      // With no base context this returns null unless disableGetContextFix is true, which is how a
      // detached fragment reports no context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.contextWrapper;
      }
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A wrapper from an earlier attach must belong to the same activity; attaching to a
      // different activity fails the check below instead of reusing state injected for the old
      // one.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(
         sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((BusStopDetailFragmentInjector)this.generatedComponent()).inject((BusStopDetailFragment) this);
      }
   }

   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();

      if (!this.injected) {
         this.injected = true;

         ((BusStopDetailFragmentInjector)this.generatedComponent()).inject((BusStopDetailFragment) this);
      }
   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
   }

}
