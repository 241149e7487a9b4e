package app.telleno;

import com.cydavex.mobiett.ui.fragments.telleno.TelleNoDetailFragment;

/**
 * Implemented by the generated component to inject a {@link TelleNoDetailFragment}.
 */
public interface TelleNoDetailInjector {
  /**
   * Called once per fragment instance from TelleNoDetailBaseFragment on first attach.
   */
  void inject(TelleNoDetailFragment telleNoDetailFragment);
}
