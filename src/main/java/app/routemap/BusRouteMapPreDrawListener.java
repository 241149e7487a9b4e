/*
 * Allows every pre-draw pass: onPreDraw returns true on both branches of the DEFAULT_INDEX test.
 */
package app.routemap;

import android.view.ViewTreeObserver;

import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment;

public final class BusRouteMapPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    @Override public final boolean onPreDraw() {
        return (BusRouteMapFragment.DEFAULT_INDEX > 0) ? true : true;
    }
}
