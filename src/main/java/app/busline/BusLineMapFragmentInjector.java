/*
 * Entry point a component exposes for injecting a BusLineMapFragment.
 */
package app.busline;

import com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapFragment;

public interface BusLineMapFragmentInjector {

   public void inject(BusLineMapFragment busLineMapFragment);
}
