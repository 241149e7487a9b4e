/*
 * Entry point a component exposes for injecting a BuslineDetailFragment.
 */
package app.busline;

import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment;

public interface BuslineDetailFragmentInjector {

   public void inject(BuslineDetailFragment buslineDetailFragment);
}
