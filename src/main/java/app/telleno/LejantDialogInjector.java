package app.telleno;

import com.cydavex.mobiett.ui.fragments.telleno.LejantDialog;

/**
 * Implemented by the generated component to inject a {@link LejantDialog}.
 */
public interface LejantDialogInjector {
  /**
   * Called once per dialog instance from LejantBaseDialog on first attach.
   */
  void inject(LejantDialog lejantDialog);
}
