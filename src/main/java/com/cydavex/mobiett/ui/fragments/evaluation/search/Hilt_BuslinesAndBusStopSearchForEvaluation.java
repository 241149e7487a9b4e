/*
 * Base class that prepares the evaluation search dialog fragment for Hilt injection. On attach it
 * wraps the host context once in a FragmentContextWrapper tied to this fragment. It then injects
 * through the generated component, which componentManager() creates lazily. getContext() and the
 * cloned layout inflater hand out that wrapper, and the default view-model factory is routed
 * through ViewModelFactories. The injected flag limits injection to one run, although both
 * onAttach overloads call inject().
 */
package com.cydavex.mobiett.ui.fragments.evaluation.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.GeneratedComponentHolder;

import validation.Checks;

import app.base.BaseDialog;

import base.BaseViewModel;

import viewmodel.ViewModelFactories;

import contextfix.ContextHelper;

public abstract class Hilt_BuslinesAndBusStopSearchForEvaluation<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialog<DB, VM> implements GeneratedComponentHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that the double-checked lazy creation in componentManager() gives every thread a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  /**
   * Runs only while componentContext is null, so the first attach fixes both the wrapper and the
   * fix flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      disableGetContextFix = ContextHelper.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached the fragment reports no context, unless the fix is disabled; in that case the
    // wrapper from an earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a clone that uses the wrapper lets views created here reach the fragment's
    // component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The wrapper is kept after detach, so reattaching to a different activity would leave it
    // wrapping the old context; this check rejects that case.
    Checks.check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before the call, so a second onAttach cannot inject again.
    if (!injected) {
      injected = true;
      ((BuslinesAndBusStopSearchForEvaluation_GeneratedInjector) generatedComponent()).injectBuslinesAndBusStopSearchForEvaluation((BuslinesAndBusStopSearchForEvaluation) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }
}
