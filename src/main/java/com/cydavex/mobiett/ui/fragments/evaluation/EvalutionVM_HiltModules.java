/*
 * Holds two module shapes for the view model: BindsModule exposes EvalutionVM as a ViewModel, and
 * KeyModule supplies a string key equal to the view model's fully qualified class name.
 */
package com.cydavex.mobiett.ui.fragments.evaluation;

import androidx.lifecycle.ViewModel;

public final class EvalutionVM_HiltModules {
  private EvalutionVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EvalutionVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.cydavex.mobiett.ui.fragments.evaluation.EvalutionVM";
    }
  }
}
