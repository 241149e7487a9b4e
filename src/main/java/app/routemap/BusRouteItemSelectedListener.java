/*
 * Reacts to a route chosen in a dropdown: it looks up the item by its position, stores that
 * position and the item's direction number in the fragment's view model, and loads that direction.
 * If the chosen item is not yet checked, it rebuilds the route list from routeLines, and it always
 * refreshes the switch list after a valid selection.
 */
package app.routemap;

import android.view.View;
import android.widget.AdapterView;

import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem;
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment;

import java.util.ArrayList;

public final class BusRouteItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BusRouteMapFragment fragment;

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public BusRouteItemSelectedListener(BusRouteMapFragment busRouteMapFragment) {
        this.fragment = busRouteMapFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        MainGetLineResponseItem item;
        MainGetLineResponseItem selectedItem;
        BusRouteMapFragment busRouteMapFragment = this.fragment;
        ArrayList<MainGetLineResponseItem> arrayList = busRouteMapFragment.routeItems;
        // Returns early when the list is not set or holds null at that position, leaving the view
        // model unchanged.
        if (arrayList == null || (item = arrayList.get(i)) == null) {
            return;
        }
        Number routeNumber = item.getGUZERGAH_DEPAR_NO();
        // An item with no direction number is ignored entirely, so nothing below runs for it.
        if (routeNumber != null) {
            int direction = routeNumber.intValue();
            // Position and direction are stored before the load, so observers already see the new
            // selection when loading starts.
            busRouteMapFragment.getViewModel().selectedPosition.setValue(i);
            busRouteMapFragment.getViewModel().selectedDirection.setValue(direction);
            busRouteMapFragment.getViewModel().loadRouteDirection(direction);
            ArrayList<MainGetLineResponseItem> arrayList2 = busRouteMapFragment.routeItems;
            // True only when the list and item exist and the item is unchecked; a missing list or
            // item counts as checked, so no rebuild happens.
            boolean notChecked = (arrayList2 == null || (selectedItem = arrayList2.get(i)) == null || selectedItem.isChecked()) ? false : true;
            if (notChecked) {
                ArrayList<MainGetLineResponseItem> arrayList3 = busRouteMapFragment.routeLines;
                if (arrayList3 != null) {
                    // The rebuild uses routeLines, a different list from routeItems, and passes
                    // true as its second argument.
                    busRouteMapFragment.updateRouteList(arrayList3, true);
                }
            }
            busRouteMapFragment.refreshSwitchList();
        }
    }
}
