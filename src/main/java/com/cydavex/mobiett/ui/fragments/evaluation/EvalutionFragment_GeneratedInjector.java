/*
 * Lets a Hilt component inject the dependencies of an EvalutionFragment instance.
 */
package com.cydavex.mobiett.ui.fragments.evaluation;

public interface EvalutionFragment_GeneratedInjector {
  void injectEvalutionFragment(EvalutionFragment fragment);
}
