/*
 * Orders route items by their direction number, using Kotlin's compareValues, which puts null
 * numbers first; any element that is not a MainGetLineResponseItem throws ClassCastException.
 */
package app.routemap;

import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RouteNumberComparator<T> implements Comparator {
    @Override public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((MainGetLineResponseItem) obj).getGUZERGAH_DEPAR_NO(), ((MainGetLineResponseItem) obj2).getGUZERGAH_DEPAR_NO());
    }
}
