/*
 * Injection entry point that the generated component is cast to and called on.
 */
package app.routemap;

import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment;

public abstract interface FragmentInjector {
    public void injectFragment(BusRouteMapFragment fragment);
}
