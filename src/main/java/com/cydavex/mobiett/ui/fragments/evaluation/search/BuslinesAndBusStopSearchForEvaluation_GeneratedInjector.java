/*
 * Lets the generated component inject dependencies into the evaluation search fragment.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.search;

public interface BuslinesAndBusStopSearchForEvaluation_GeneratedInjector {
  void injectBuslinesAndBusStopSearchForEvaluation(BuslinesAndBusStopSearchForEvaluation fragment);
}
