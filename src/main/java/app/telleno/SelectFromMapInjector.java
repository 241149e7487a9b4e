package app.telleno;

import com.cydavex.mobiett.ui.fragments.telleno.SelectFromMapFragment;

/**
 * Implemented by the generated component to inject a {@link SelectFromMapFragment}.
 */
public interface SelectFromMapInjector {
  /**
   * Called once per fragment instance from SelectFromMapBaseFragment on first attach.
   */
  void inject(SelectFromMapFragment selectFromMapFragment);
}
