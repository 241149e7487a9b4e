/*
 * Orders RouteItem objects by trip duration, which is arrival time minus departure time. The
 * ordering of those Long values, including null ones, is left to the supplied comparator.
 */
package app.telleno;

import com.cydavex.mobiett.models.networkModels.response.telleNo.RouteItem;
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragmentVM;

import java.util.Comparator;

import comparisons.BaseComparator;

/**
 * Generic in T, but compare casts both arguments to RouteItem, so any other element type fails
 * with a ClassCastException.
 */
public final class RouteDurationComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T o1, T o2) {
        Long valueType1 = null;
        Long valueType2 = null;
        RouteItem item;

            // Duration is arrival minus departure, or null when either is missing.
            item = (RouteItem) o1;
            Long endTime = item.getArrivalTime();
            Long startTime = item.getDepartureTime();
            // Example: departure 1000 and arrival 4600 give 3600. If either time is null, the
            // duration is null and the injected comparator decides where it sorts.
            valueType1 = endTime != null && startTime != null
                    ? Long.valueOf(endTime.longValue() - startTime.longValue()) : null;
            item = (RouteItem) o2;
            endTime = item.getArrivalTime();
            startTime = item.getDepartureTime();
            valueType2 = endTime != null && startTime != null
                    ? Long.valueOf(endTime.longValue() - startTime.longValue()) : null;

        return comparator.compare(valueType1, valueType2);
    }

    public final Comparator comparator;
    public final TelleNoFragmentVM viewModel;

    public RouteDurationComparator(BaseComparator comparator, TelleNoFragmentVM viewModel) {
        this.comparator = comparator;
        this.viewModel = viewModel;
    }
}
