package app.telleno;

import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment;

/**
 * Implemented by the generated component to inject a {@link TelleNoSearchFragment}.
 */
public interface TelleNoSearchInjector {
  /**
   * Called once per fragment instance from TelleNoSearchBaseFragment on first attach.
   */
  void inject(TelleNoSearchFragment telleNoSearchFragment);
}
