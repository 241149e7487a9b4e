/*
 * Orders metrobus detail entries by time to stop, smallest first, with Kotlin's compareValues
 * placing null times ahead of any value.
 */
package app.busline;

import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.MetrobusDetailResponseItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MetrobusDetailComparator<T> implements Comparator {

   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((MetrobusDetailResponseItem)a).getTimeToStop(),
            ((MetrobusDetailResponseItem)b).getTimeToStop());
   }
}
