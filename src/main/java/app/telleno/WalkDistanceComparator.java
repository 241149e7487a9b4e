/*
 * Orders RouteItem objects by walking distance, passing the two Integer distances to the supplied
 * comparator unchanged.
 */
package app.telleno;

import com.cydavex.mobiett.models.networkModels.response.telleNo.RouteItem;

import java.util.Comparator;

import comparisons.BaseComparator;

public final class WalkDistanceComparator<T> implements Comparator<T> {
    public final Comparator comparator;

    public WalkDistanceComparator(BaseComparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object o, Object t1) {
        Integer valueType1 = ((RouteItem) o).getWalkDistance();
        Integer valueType2 = ((RouteItem) t1).getWalkDistance();
        int result = comparator.compare(valueType1, valueType2);
        return result;
    }
}
