/*
 * Spinner selection handler for the add-alarm screen that maps the chosen position to a stop in
 * the view model's list and stores that stop's id as the aux text.
 */
package app.alarms;

import android.view.View;
import android.widget.AdapterView;

import com.cydavex.mobiett.models.networkModels.response.metrobusStops.MetrobusStopsItem;
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment;
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmVM;

import java.util.ArrayList;

public final class AddAlarmStopSelectListener implements AdapterView.OnItemSelectedListener {

    public final AddAlarmFragment fragment;

    public AddAlarmStopSelectListener(AddAlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        AddAlarmVM viewModel = fragment.getViewModel();
        ArrayList<MetrobusStopsItem> metrobusStops = viewModel.getStops();
        MetrobusStopsItem item;
        // The position indexes getStops() directly, so the spinner must list stops in that same
        // order. A null list or a null entry stores null, and a position past the end of the list
        // throws.
        viewModel.setAuxText( metrobusStops != null && (item = metrobusStops.get(position)) != null ? item.getId() : null);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

}
