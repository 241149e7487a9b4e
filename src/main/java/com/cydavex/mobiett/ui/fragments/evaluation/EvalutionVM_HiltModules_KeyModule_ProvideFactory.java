/*
 * Supplies the EvalutionVM key string through a provider. get delegates to the static provide,
 * which takes the key from EvalutionVM_HiltModules.KeyModule and passes it to f0_2.q before
 * returning it. create always returns one shared instance.
 */
package com.cydavex.mobiett.ui.fragments.evaluation;

import com.google.android.gms.internal.cast.f0_2;

import inject.Provider;

public final class EvalutionVM_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvalutionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = EvalutionVM_HiltModules.KeyModule.provide();
    f0_2.q(key);
    return key;
  }

  /**
   * Holder idiom: the shared instance is created when InstanceHolder is first initialized, which
   * happens on the first create call.
   */
  public static final class InstanceHolder {
    private static final EvalutionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvalutionVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
