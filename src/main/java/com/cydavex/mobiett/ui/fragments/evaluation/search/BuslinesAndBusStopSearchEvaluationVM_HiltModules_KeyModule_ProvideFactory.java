/*
 * Exposes the view model's key string as a provider. get() and provide() both call
 * KeyModule.provide() and check that the result is not null before returning it. create() always
 * returns the single instance in InstanceHolder, which the JVM builds on first access to that
 * nested class.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.search;

import com.google.android.gms.internal.cast.NullChecks;

import inject.Provider;

public final class BuslinesAndBusStopSearchEvaluationVM_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuslinesAndBusStopSearchEvaluationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BuslinesAndBusStopSearchEvaluationVM_HiltModules.KeyModule.provide();
    NullChecks.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BuslinesAndBusStopSearchEvaluationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuslinesAndBusStopSearchEvaluationVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
