/*
 * Back-press handler for the route map fragment that closes the fragment's dialog if one is
 * showing.
 */
package app.routemap;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;

import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment;

public final class BusRouteBackCallback extends OnBackPressedCallback {
    public final BusRouteMapFragment fragment;

    public BusRouteBackCallback(BusRouteMapFragment busRouteMapFragment) {
        // Enabled from construction, so it intercepts the back press even when no dialog exists.
        super(true);
        this.fragment = busRouteMapFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
