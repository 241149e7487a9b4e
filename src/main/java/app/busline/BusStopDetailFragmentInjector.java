/*
 * Entry point a component exposes for injecting a BusStopDetailFragment.
 */
package app.busline;

import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment;

public interface BusStopDetailFragmentInjector {

   public void inject(BusStopDetailFragment busStopDetailFragment);
}
