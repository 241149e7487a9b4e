package app.telleno;

import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragment;

/**
 * Implemented by the generated component to inject a {@link TelleNoFragment}.
 */
public interface TelleNoFragmentInjector {
  /**
   * Called once per fragment instance from TelleNoBaseFragment on first attach.
   */
  void inject(TelleNoFragment telleNoFragment);
}
