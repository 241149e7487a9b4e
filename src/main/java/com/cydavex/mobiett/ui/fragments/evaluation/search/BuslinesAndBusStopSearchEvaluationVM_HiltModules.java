/*
 * Groups the Hilt binding pieces for the view model. BindsModule binds it to the ViewModel type,
 * and KeyModule supplies its fully qualified class name as its key.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.search;

import androidx.lifecycle.ViewModel;

public final class BuslinesAndBusStopSearchEvaluationVM_HiltModules {
  private BuslinesAndBusStopSearchEvaluationVM_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BuslinesAndBusStopSearchEvaluationVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.cydavex.mobiett.ui.fragments.evaluation.search.BuslinesAndBusStopSearchEvaluationVM";
    }
  }
}
