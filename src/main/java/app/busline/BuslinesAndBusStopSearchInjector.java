/*
 * Entry point a component exposes for injecting the buslines and bus stop search screen.
 */
package app.busline;

import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch;

public interface BuslinesAndBusStopSearchInjector {

   public void inject(BuslinesAndBusStopSearch buslinesAndBusStopSearch);
}
